package solmerex

/** The locale row mapper under the name the menu use case gives it. */
typealias LocaleUiModelMapper = LocaleUiMapper
