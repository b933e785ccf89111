/*
 * Immutable snapshot of whether the bottom navigation bar should be shown.
 */
package app.main

data class BottomBarStateUiModel(
    val isVisible: Boolean,
)
