package app.mapping

/**
 * Loyalty card mapping for ProfileMapper, which maps the card itself, so it holds nothing.
 */
class LoyaltyCardMapper
