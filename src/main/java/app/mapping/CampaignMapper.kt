package app.mapping

/**
 * Campaign mapping for CampaignRepository, which maps the campaign answers itself, so it holds
 * nothing.
 */
class CampaignMapper
