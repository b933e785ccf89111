/*
 * Locale items plus the prior selection while a switch awaits confirmation.
 */
package solmerex

import alvevan.LocaleUiModel

data class AlveVanUiModel(val locales: List<LocaleUiModel>, val previousLocale: LocaleUiModel? = null)
