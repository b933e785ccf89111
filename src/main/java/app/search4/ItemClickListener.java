/*
 * Runs the suggestion item's click callback whenever the bound view is clicked; the clicked view
 * itself is ignored.
 */
package app.search4;

import android.view.View;

import yr.l_2;

public final class ItemClickListener implements View.OnClickListener {
    public final SearchListItem.Suggestion item;

    public ItemClickListener(SearchListItem.Suggestion item) {
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchListItem.Suggestion item = this.item;
        l_2.f(item, "$item");
        // The callback is fetched from the item on every click rather than cached at construction.
        item.getOnSuggestionClick().invoke();
    }
}
