package app.mapping

/**
 * Mapping registered in the app module; no class asks for it, so it holds nothing.
 */
class ModelConverter
