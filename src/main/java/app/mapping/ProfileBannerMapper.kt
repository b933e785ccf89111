package app.mapping

/** Registered with the definition that builds a CampaignMapper, so it is that class. */
typealias ProfileBannerMapper = CampaignMapper
