/*
 * Exposes theme values as top-level getters; none stores a copy, each reads its source object on
 * every access, so edits in ColorPalette, TextStyles, FontFamilies or Dimensions show up here.
 */
package app.theme

/**
 * Single theme values imported by name; each one is the object member of the same name.
 */
val colorWhite get() = ColorPalette.colorWhite
val colorOrange get() = ColorPalette.colorOrange
val colorLilac get() = ColorPalette.colorLilac
val colorNavy get() = ColorPalette.colorNavy
val bodySmall get() = TextStyles.bodySmall
val labelLarge get() = TextStyles.labelLarge
val ubuntuFontFamily get() = FontFamilies.ubuntuFontFamily
val buttonCornerRadius get() = Dimensions.buttonCornerRadius
