/*
 * Its defaults, null bell state, no tabs and index zero, render only the top bar.
 */
package app.pribevik.ui

data class PribevikScreenUiModel(
    val notificationBellOn: Boolean? = null,
    val tabs: List<PribevikTab>? = null,
    val selectedTabIndex: Int = 0,
)
