package app.productscan

object Dimens {
    /**
     * Both values are computed once, on first access to the object.
     */
    val spacingSmall: Float = 10.dpToFloat
    val spacingLarge: Float = 16.dpToFloat
}
