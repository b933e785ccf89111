/*
 * Declares an internal class with no members besides an empty companion object.
 */
package app.giftcard

internal class GiftCardHolder {
    companion object
}
