/*
 * Gives the string that a barcode format is stored under.
 */
package app.measurement.api

import barcode.CodeFormat

/** The name a card format is stored under; CardFormats.fromName reads it back. */
object CardFormatParser {
    /**
     * The enum constant's name, for example QR_CODE stays "QR_CODE".
     */
    fun nameOf(format: CodeFormat): String = format.name
}
