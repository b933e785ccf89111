package pribevik

import app.product.Product
import java.time.LocalDate

/**
 * Represents a pribevik page with products for a week, is consumer eligible etc
 *
 * @property startDate Validity starting date of weekdeal
 * @property endDate Validity end date of weekdeal
 * @property products Products within the weekdeal
 * @property isEligible Consumer eligible for intake of pribevik product or not
 * @property maxEligibleDays Maximum number of days the consumer is eligible
 */
data class PribevikPage(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val products: List<Product>,
    val isEligible: Boolean,
    val maxEligibleDays: Int?,
)
