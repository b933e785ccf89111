package app.ui.state

/** The screen state under the name some callers import. */
typealias ScreenState<T> = screenstate.ScreenState<T>
