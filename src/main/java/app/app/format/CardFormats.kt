package app.app.format

import barcode.CodeFormat

/** Reads back a card format stored under its name (CardFormatParser.nameOf). */
object CardFormats {
    /** Null for a name that is no CodeFormat. */
    fun fromName(name: String): CodeFormat? = CodeFormat.entries.firstOrNull { it.name == name }
}
