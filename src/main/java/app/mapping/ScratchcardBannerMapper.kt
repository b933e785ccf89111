package app.mapping

/** Registered with the definition that builds a Mapper, so it is that class. */
typealias ScratchcardBannerMapper = Mapper
