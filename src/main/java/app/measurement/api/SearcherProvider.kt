/*
 * Turns stored decimal text back into BigDecimal for Room.
 */
package app.measurement.api

import java.math.BigDecimal

/**
 * Room type converters of ActionDatabase: prices are stored as plain decimal text (the generated
 * adapters write BigDecimal.toPlainString()) and read back here.
 */
class SearcherProvider {
    companion object {
        /**
         * JvmStatic makes this a static method that the generated Java adapters can call; null
         * stays null and non-numeric text throws.
         */
        @JvmStatic
        fun toBigDecimal(value: String?): BigDecimal? = value?.let { BigDecimal(it) }
    }
}
