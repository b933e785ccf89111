/*
 * Holds aliases only, so the values themselves are changed in app.theme.
 */
package theme

/**
 * The app's colours, text styles and dimensions under the names some screens import.
 */
typealias AppColors = app.theme.ColorPalette
typealias AppTextStyles = app.theme.TextStyles
/**
 * This names the same object as AppTextStyles, so both give identical styles.
 */
typealias AppTypography = app.theme.TextStyles
typealias Dimens = app.theme.Dimensions
