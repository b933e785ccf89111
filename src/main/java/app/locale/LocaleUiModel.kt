package app.locale

/** One row of the locale list, under the name the locale filters use. */
typealias LocaleUiModel = alvevan.LocaleUiModel
