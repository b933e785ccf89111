package app.ui.alert

/**
 * UI model, containing IDs for resources for rendering alerts
 */
data class AlertUiModel(
    val messageRes: Int,
    val buttonText: Int?,
    val linkedText: Int?
)
