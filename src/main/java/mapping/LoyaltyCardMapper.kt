package mapping

/** The mapper under the name some callers import. */
typealias LoyaltyCardMapper = app.mapping.LoyaltyCardMapper
