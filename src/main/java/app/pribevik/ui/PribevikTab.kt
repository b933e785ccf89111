package app.pribevik.ui

/** A tab of the week-deals screen, under the name the screen uses. */
typealias PribevikTab = WeekSelection
