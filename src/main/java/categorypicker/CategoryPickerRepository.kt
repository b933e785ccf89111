/*
 * Loads categories, keeps the user's saved category titles in preferences, and publishes the
 * picker list plus matching products through a state flow. getCategoryPickerInternal fetches
 * categories and prunes saved titles that no longer exist. It then passes the remaining saved
 * titles to performSearch, which runs one query per title, interleaves the hits and maps them to
 * products. applyCategories stores the titles and builds the list; it dereferences the cached
 * categories with !!, so categories must be loaded first.
 */
package categorypicker

import app.category.model.Category
import app.category.model.CategoriesState
import app.category.model.CategoryPickerCategory
import app.domain.category.CategoryRepository
import app.preferences.AppPreferences
import app.product.Product
import app.search4.SearchIndexProvider
import com.action.consumerapp.algolia.model.AlgoliaProduct
import com.action.consumerapp.domain.exception.SearchFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.algolia.instantsearch.telemetry.ComponentType
import com.algolia.instantsearch.telemetry.Telemetry
import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.helper.deserialize
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.multipleindex.MultipleQueriesStrategy
import data.product.mapper.AlgoliaProductMapper
import io.ktor.client.features.ClientRequestException
import kotlinx.coroutines.flow.MutableStateFlow
import app.mapping.CategoryPickerCategoryMapper
import util.AppUtils

class CategoryPickerRepository internal constructor(
    private val categoryRepository: CategoryRepository,
    private val searcherProvider: SearchIndexProvider,
    val preferenceStorage: AppPreferences,
    private val productMapper: AlgoliaProductMapper,
    private val categoryPickerCategoryMapper: CategoryPickerCategoryMapper
) {

    /**
     * Cached result of the last getCategories call; it is null until getCategoryPickerInternal has
     * run, and applyCategories throws while it is still null.
     */
    private var categories: List<Category>? = null
    /**
     * Starts as Loading; applyCategories sets Success, and getCategoryPickerInternal sets Empty
     * when loading or searching fails.
     */
    val state: MutableStateFlow<CategoriesState> = MutableStateFlow(CategoriesState.Loading)

    /**
     * refresh is passed straight to getCategories; pruning runs before the titles are read, so the
     * search only sees titles present in the fresh list.
     */
    suspend fun getCategoryPickerInternal(refresh: Boolean) {
        try {
            categories = categoryRepository.getCategories(refresh)
            categories?.let { retainSelectedTitles(it) }

            val savedTitles = AppUtils.getStringList(preferenceStorage.preferences, "selected_category_titles")
            performSearch(savedTitles)
        } catch (e: CallFailedException) {
            state.value = CategoriesState.Empty
        } catch (e: SearchFailedException) {
            state.value = CategoriesState.Empty
        }
    }

    /**
     * With no titles nothing is queried, and the state becomes Success with every category
     * unselected and no products.
     */
    suspend fun performSearch(titles: List<String>) {

        if (titles.isEmpty()) {
            applyCategories(emptyList(), emptyList())
            return
        }

        // One query per title, in title order, against index 1; each query is limited to 10 hits
        // of that category that are not deals.
        val queries = titles
            .map { title ->

                IndexQuery(searcherProvider.indexName(1)).apply {
                    query.filters = "category:\"$title\" AND isDeal:false"
                    query.hitsPerPage = 10
                }
            }

        val client = searcherProvider.clientSearch
        val strategy = MultipleQueriesStrategy.None
        // Multi-index searcher setup: scope, state holders and telemetry
        val dispatcher = pf.b_2.a
        a0.p_2.d() + dispatcher
        x.c_2(5)
        lf.c_2(false)
        lf.c_2<Any?>(null)
        lf.c_2<Any?>(null)
        val params = buildSet {
            if (strategy != MultipleQueriesStrategy.None) {
                add(sf.b_2.Strategy)
            }
        }
        Telemetry.shared.trace(ComponentType.MultiSearcher, params)

        // Unreachable hosts and client request errors are rethrown as SearchFailedException, which
        // getCategoryPickerInternal turns into the Empty state.
        val response = try {
            client.multipleQueries(queries, strategy, pf.c_2.a(null))
        } catch (e: UnreachableHostsException) {
            throw SearchFailedException(e)
        } catch (e: ClientRequestException) {
            throw SearchFailedException(e)
        }

        // Each entry holds the decoded hits of one query, read in the order the results come back.
        val productLists = response.results
            .map { result ->

                result.hits.deserialize(AlgoliaProduct.serializer())
            }

        // Interleave the hits: the n-th product of every query before the (n+1)-th of any
        val interleaved = mutableListOf<AlgoliaProduct>()
        // Example: lists [a1, a2] and [b1] give a1, b1, a2. titles is non-empty here, so at least
        // one query is sent.
        val maxSize = productLists.maxOf { it.size }
        for (index in 0 until maxSize) {
            for (productList in productLists) {
                // getOrNull skips lists that are shorter than the current index.
                productList.getOrNull(index)?.let { interleaved.add(it) }
            }
        }

        val products = interleaved
            .map { product -> productMapper.map(product) }

        applyCategories(products, titles)

    }

    /**
     * Titles with no matching category are still saved, but they produce no selected entry.
     */
    fun applyCategories(
      response: List<Product>,
        titles: List<String>
    ) {
        val categories = categories!!

        AppUtils.putStringList(preferenceStorage.preferences, "selected_category_titles", titles, false)

        // Selected entries follow the order of titles, not the order of categories.
        val selected = titles
            .mapNotNull { title ->
                categories.find { it.title == title }?.run {
                    CategoryPickerCategory(
                        title = this.title,
                        backgroundColor = backgroundColor,
                        isSelected = true,
                        isEnabled = true
                    )
                }
            }

        // For example, with 3 titles selected every other category gets isEnabled false; with 2
        // selected they stay enabled.
        val unselected = categories
            .filterNot { titles.contains(it.title) }
            .map { category ->
                CategoryPickerCategory(
                    title = category.title,
                    backgroundColor = category.backgroundColor,
                    isSelected = false,
                    // at most three categories can be selected
                    isEnabled = selected.size < 3
                )
            }

        // Unselected categories come first, in their original order, followed by the selected
        // ones.
        val newCategories = unselected + selected

        state.value = CategoriesState.Success(
            categories = newCategories,
            products = response
        )
    }

    /**
     * Storage is rewritten only when the filtered list differs, that is, when a saved title is
     * missing from categories; the remaining titles keep their order.
     */
    fun retainSelectedTitles(categories: List<Category>) {

        val saved = AppUtils.getStringList(preferenceStorage.preferences, "selected_category_titles")

        val valid = saved.filter { title ->
            categories.map { it.title }.contains(title)
        }

        if (valid != saved) {
            AppUtils.putStringList(preferenceStorage.preferences, "selected_category_titles", valid, false)
        }
    }
}
