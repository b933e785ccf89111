/*
 * Names the two known slider kinds and maps any kind number to the label it is tracked under.
 */
package content

/**
 * The product slider kinds, as the Int values home sliders carry (see MobileHomeRepository).
 */
object ProductSliderType {
    const val NEW = 1
    const val LIMITED_DURATION = 2
}

/** The name a slider kind is tracked under. */
val Int.trackingName: String
    get() = when (this) {
        // Kinds outside the two constants get a generated label, so kind 5 gives "slider_5".
        ProductSliderType.NEW -> "new_products"
        ProductSliderType.LIMITED_DURATION -> "limited_duration"
        else -> "slider_$this"
    }
