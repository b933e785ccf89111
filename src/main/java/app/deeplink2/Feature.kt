/*
 * Feature values that AppSettings.features lists to mark what is enabled.
 */
package app.deeplink2

enum class Feature {
    DIGITAL_RECEIPTS, LOYALTY_CARD, SCRATCH_AND_WIN, STAMPCARDS, PUSH_NOTIFICATIONS_SUBSCRIPTION_BASED, PUSH_NOTIFICATIONS_TOPIC_BASED, OBLANOR, PRICE_DISCOUNT
}
