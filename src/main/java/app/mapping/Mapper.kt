package app.mapping

/**
 * Mapping registered in the app module (also as ScratchcardBannerMapper); no class asks for it, so
 * it holds nothing.
 */
class Mapper
