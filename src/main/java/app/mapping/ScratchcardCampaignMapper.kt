package app.mapping

/**
 * Scratchcard campaign mapping for ScratchcardRepository, which maps the campaign answer itself,
 * so it holds nothing.
 */
class ScratchcardCampaignMapper
