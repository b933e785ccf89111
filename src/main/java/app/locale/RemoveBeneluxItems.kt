/*
 * When invoked, removes every FR_BE or NL_BE entry from the given list in place.
 */
package app.locale

class RemoveBeneluxItems(
    private val items: MutableList<LocaleUiModel>
) : () -> Unit {

    override fun invoke() {
        items.removeIf(BeneluxFilter())
    }

}
