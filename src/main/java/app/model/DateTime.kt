package app.model

/** Styled text (a date label with a bold part, a banner message) under the name some callers use. */
typealias DateTime = androidx.compose.ui.text.AnnotatedString
