package app.start

/** Reloads the category picker; handed to the start component cache for the picker's retry. */
typealias RetryCategoryPickerRef = () -> Unit
