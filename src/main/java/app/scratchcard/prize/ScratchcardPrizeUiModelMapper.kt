package app.scratchcard.prize

/** Maps a won prize to its UI model; Koin builds it as GiftCardItemFactory. */
typealias ScratchcardPrizeUiModelMapper = app.giftcard.GiftCardItemFactory
