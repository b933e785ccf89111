package app.mapping

/**
 * Scratchcard mapping for ScratchcardRepository, which maps the scratchcard answers itself, so it
 * holds nothing.
 */
class ScratchcardMapper
