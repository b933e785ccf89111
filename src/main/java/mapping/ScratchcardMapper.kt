package mapping

/** The mapper under the name some callers import. */
typealias ScratchcardMapper = app.mapping.ScratchcardMapper
