/*
 * Routes clicks from several unrelated screens through one listener: the int kind picks a branch
 * and target is cast to the type that branch expects. Kind 0 closes the birth-date tooltip on the
 * registration form, kind 1 resets every filter and sort option in the filter screen's state and
 * then tells its view model, kind 2 hands the profile editor and a delete-account direction to
 * yr.k_2.o, and kind 3 shares a shopping list and closes its menu sheet. Any other kind runs
 * target as a no-argument function. Both fields are fixed at construction, so one instance always
 * takes the same branch.
 */
package app.feature.register;

import android.view.View;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment;
import com.action.consumerapp.feature.profile.EditProfileFragment;
import com.action.consumerapp.view.input.InputField;

import app.filter.FilterAndSortViewModel;
import app.filter.FilterItem;
import app.filter.FilterSortState;
import app.shoppinglist.ui.ShoppingListMenuSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchClickListener implements View.OnClickListener {

	/**
	 * Branch selector. Target must match the type its branch casts to; a mismatch fails with
	 * ClassCastException when the view is clicked, not when the listener is built.
	 */
	public final int kind;
	public final Object target;

	public DispatchClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
		// Any kind other than 0 to 3 lands here, so target must then be a Function0.
		default:
			final kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) target;
			onRetry.invoke();
		
		break;
		case 0:
			// Same steps as RegisterScrollListener: hide the tooltip, then set the info button's
			// tag and icon back to the info state.
			final RegisterWithEmailFragment registerFragment = (RegisterWithEmailFragment) target;
			View tooltip = registerFragment.getBinding4().registerWithEmailBirthDateTooltip;
			tooltip.setVisibility(8);
			final InputField inputField = registerFragment.getBinding4().registerWithEmailBirthDateInput;
			inputField.getBinding().infoButton.setTag("info");
			inputField.getBinding().infoButton.setImageDrawable(inputField.getContext().getDrawable(R.drawable.ic_information));
		
		break;
		case 1:
			final FilterAndSortFragment filterFragment = (FilterAndSortFragment) target;
			final FilterAndSortViewModel viewModel = filterFragment.getViewModel();
			final FilterSortState currentState = viewModel.getState().getValue();
			final List<FilterItem> defaultFilters = viewModel.getFilterInfo().getDefaultFilters();
			List collection;
			// Sub-categories are kept (deselected) only when a category is among the default filters
			boolean contains = false;
			checkDefaults: {
				// An empty default list skips the scan and leaves contains false, so the
				// sub-category list in the new state becomes empty.
				if (defaultFilters instanceof Collection && defaultFilters.isEmpty()) {
					break checkDefaults;
				}
				final Iterator<FilterItem> iterator = defaultFilters.iterator();
				while (iterator.hasNext()) {
					if (iterator.next() instanceof FilterItem.FilterOption.Category) {
						contains = true;
						break;
					}
				}
			}
			if (contains) {
				final Iterable<FilterItem.FilterOption.SubCategory> subCategories = currentState.getSubCategories();
				final ArrayList collection2 = new ArrayList<FilterItem.FilterOption.SubCategory>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subCategories, 10));
				for (final FilterItem.FilterOption.SubCategory subCategory : (Iterable<FilterItem.FilterOption.SubCategory>)subCategories) {
					final String title = subCategory.getTitle();
					collection2.add(new FilterItem.FilterOption.SubCategory(title, false));
				}
				collection = collection2;
			}
			else {
				collection = kotlin.collections.CollectionsKt.emptyList();
			}
			// The reset state is written back through this cast, so getState() must return a
			// MutableLiveData here.
			final androidx.lifecycle.MutableLiveData<FilterSortState> mutableState = (androidx.lifecycle.MutableLiveData<FilterSortState>) viewModel.getState();
			final Iterable<FilterItem.FilterOption.SortableOption> sortOptions = currentState.getSortOptions();
			final ArrayList<FilterItem.FilterOption.SortableOption> collection3 = new ArrayList<FilterItem.FilterOption.SortableOption>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortOptions, 10));
			for (final FilterItem.FilterOption.SortableOption sortableOption : sortOptions) {
				final FilterItem.FilterOption.SortableOption resetOption;
				// Relevance is rebuilt as selected and Price is copied deselected with its sorting
				// order kept, so after the reset relevance is the active sort; any other sort
				// subtype throws NoWhenBranchMatchedException.
				if (sortableOption instanceof FilterItem.FilterOption.SortableOption.Relevance) {
					final String title2 = ((FilterItem.FilterOption.SortableOption.Relevance)sortableOption).getTitle();
					resetOption = new FilterItem.FilterOption.SortableOption.Relevance(title2, true);
				}
				else {
					if (!(sortableOption instanceof FilterItem.FilterOption.SortableOption.Price)) {
						throw new NoWhenBranchMatchedException();
					}
					resetOption = ((FilterItem.FilterOption.SortableOption.Price)sortableOption).copy(sortableOption.getTitle(), false, ((FilterItem.FilterOption.SortableOption.Price)sortableOption).getSortingOrder());
				}
				collection3.add(resetOption);
			}
			final Iterable<FilterItem.FilterOption.Category> categories = currentState.getCategories();
			final ArrayList<FilterItem.FilterOption.Category> collection4 = new ArrayList<FilterItem.FilterOption.Category>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
			for (final FilterItem.FilterOption.Category category : categories) {
				final String title3 = category.getTitle();
				collection4.add(new FilterItem.FilterOption.Category(title3, false));
			}
			final Iterable<FilterItem.FilterOption.PriceRange> priceRanges = currentState.getPriceRanges();
			final ArrayList collection5 = new ArrayList<FilterItem.FilterOption.PriceRange>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(priceRanges, 10));
			// Price ranges keep their title and facet name and only lose their selection.
			for (final FilterItem.FilterOption.PriceRange priceRange : (Iterable<FilterItem.FilterOption.PriceRange>)priceRanges) {
				collection5.add(priceRange.copy(priceRange.getTitle(), priceRange.getFacetName(), false));
			}
			final FilterItem.Tag.DealTag dealFilter = currentState.getDealFilter();
			final FilterItem.Tag.NewTag newFilter = null;
			FilterItem.Tag.DealTag copiedDealTag;
			// Deal and new tags are optional: a present tag is copied deselected, and an absent
			// one stays null in the new state.
			if (dealFilter != null) {
				copiedDealTag = dealFilter.copy(dealFilter.getTitle(), false);
			}
			else {
				copiedDealTag = null;
			}
			final FilterItem.Tag.NewTag newFilter2 = currentState.getNewFilter();
			FilterItem.Tag.NewTag copiedNewTag = newFilter;
			if (newFilter2 != null) {
				copiedNewTag = newFilter2.copy(newFilter2.getTitle(), false);
			}
			// Default filters, product count and the enabled flag carry over unchanged; every
			// other list is the deselected copy built above.
			mutableState.setValue(currentState.copy(currentState.getDefaultFilters(), collection3, collection4, collection, collection5, copiedDealTag, copiedNewTag, currentState.getNumberOfProducts(), currentState.isEnabled()));
			// Called only after the reset state has been stored.
			viewModel.onFilterChanged(null);
		
		break;
		case 2:
			final EditProfileFragment editProfileFragment = (EditProfileFragment) target;
			// ActionOnlyNavDirections carries only the deleteAccountAction id, with no arguments.
			yr.k_2.o(editProfileFragment, new androidx.navigation.ActionOnlyNavDirections(R.id.deleteAccountAction));
		
		break;
		case 3:
			final ShoppingListMenuSheet menuSheet = (ShoppingListMenuSheet) target;
			// The share callback runs before the sheet is dismissed; dismissAllowingStateLoss does
			// not throw if the fragment's state was already saved.
			menuSheet.getCallback().onShareList();
			menuSheet.dismissAllowingStateLoss();
		}
	}
}
