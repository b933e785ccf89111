package app.measurement.api

/** The non-null entries of a list that may itself be absent (an absent list gives none). */
fun <T : Any> List<T?>?.nonNullValues(): List<T> = this?.filterNotNull().orEmpty()
