/*
 * A single-method contract for triggering one short haptic feedback.
 */
package app.haptics

/** Something that can give the user a short haptic feedback. */
interface HapticPerformer {
    fun performHapticFeedback()
}
