package datetime

/** Invented name of androidx.compose.ui.text.AnnotatedString (styled text such as "open until 18:00"). */
typealias DateTime = androidx.compose.ui.text.AnnotatedString
