package app.share

/**
 * Handed to ProductDetailsUiModelMapper, which builds the product share links itself (registered as
 * productdetails.ProductDetailsState, the same class).
 */
class ShareLinkBuilder
