package mapping

/** The third dependency of ScratchcardRepository: its campaign mapper. */
typealias ScratchcardTracker = app.mapping.ScratchcardCampaignMapper
