/*
 * When invoked, removes every FR_FR entry from the given list in place.
 */
package app.locale

class RemoveFrenchItems(
    private val items: MutableList<LocaleUiModel>
) : () -> Unit {

    override fun invoke() {
        items.removeIf(FrenchFilter())
    }

}
