package app.pribevik.ui

/** The content of the this-week tab, under the name the screen and its view model use. */
typealias PribevikTabScreenState = PribevikTabContentUiModel
