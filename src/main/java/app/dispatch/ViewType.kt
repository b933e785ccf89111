package app.dispatch

/** The row types of the filter screen's list (FilterAdapter): a group of pills, or one checkbox. */
enum class ViewType { PILLS_FILTER, CHECKBOX_FILTER }
