package productdetails

/** The name the Koin definitions use for the mapper's ShareLinkBuilder. */
typealias ProductDetailsState = app.share.ShareLinkBuilder
