/*
 * Handles the action key of the product search field. On the search action with a non-blank term,
 * it saves the term to search history through the fragment's view model. It then opens the results
 * as a manual search.
 */
package app.search4;

import android.view.KeyEvent;
import android.widget.TextView;

import com.action.consumerapp.feature.search.ProductSearchFragment;
import com.action.consumerapp.tracking.SearchType;

import kotlin.text.StringsKt;
import yr.l_2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductSearchFragment fragment;

    public SearchEditorActionListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ProductSearchFragment fragment = this.fragment;
        l_2.f(fragment, "this$0");
        // 3 is the IME "search" action
        if (actionId == 3 && !StringsKt.isBlank(fragment.getSearchTerm())) {
            ProductSearchViewModel viewModel = fragment.getViewModel();
            String searchTerm = fragment.getSearchTerm();
            viewModel.getClass();
            l_2.f(searchTerm, "searchTerm");
            viewModel.getSearchHistoryRepository().saveSearch(searchTerm);
            // The term is read from the fragment again here rather than reused from the local
            // variable.
            fragment.navigateToResults(fragment.getSearchTerm(), SearchType.MANUAL_SEARCH);
        }
        // True is returned for every action, including ignored actions and blank terms, so the
        // event always counts as handled.
        return true;
    }
}
