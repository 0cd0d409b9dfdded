package app.search.ui

import androidx.fragment.app.Fragment
import com.quamenix.design.paging.PagingAdapter
import kotlin.jvm.internal.Lambda
import app.productlist.ProductListItemData
import app.logging.Logger
import model.OrderSummaries
import model.ProductQueryResult
import app.paging.PagingStatus
import app.search3.CategoryBannerItem
import productlist.ProductItem
import app.search3.QueryRelaxationProductListItem
import sections.ItemSection

class KeywordSearchFragment : Fragment() {

    private class NonEmptyResultsCallback(
        private val adapter: PagingAdapter<QueryRelaxationProductListItem>,
        private val fragment: KeywordSearchFragment
    ): Lambda<Unit>(1), Function1<List<QueryRelaxationProductListItem>, Unit> {

        /**
         * Groups with no products are dropped before anything is shown.
         */
        override fun invoke(list: List<QueryRelaxationProductListItem>) {
            // Actual rendered products
            val nonEmptyResults =
                list.filter { it.productList.isNotEmpty() }
            // The event fires only when at least one non-empty group remains. An all-empty result
            // still submits an empty list, with no event.
            if (nonEmptyResults.isNotEmpty()) {
                fragment.getFirebaseAnalyticsManager()
                    .sendUaEvent("queryrelaxation", "display_queryrelaxation",
                        keyword = fragment.keywordProductListViewModel.query)
            }
            // This replaces the adapter contents with a diff against the previous list.
            adapter.submitContents(nonEmptyResults, diffCalculation = true)
        }
    }

    private class SingleItemCallback(
        private val adapter: PagingAdapter<ProductItem>
    ): Lambda<Unit>(1), Function1<PagingStatus, Unit> {

        override fun invoke(status: PagingStatus) {
            adapter.updateStatus(status, true)
        }
    }

    private class SuggestionsHandler(
        private val section: ItemSection,
        private val fragment: KeywordSearchFragment
    ): Lambda<Unit>(1), Function1<Pair<Boolean, OrderSummaries>, Unit> {


        /**
         * The first value picks the layout. False shows product suggestions; true shows keyword,
         * category and feature cells.
         */
        override fun invoke(data: Pair<Boolean, OrderSummaries>) {
            val isFeature = data.first
            val output = data.second
            if (!isFeature) {
                section.update(
                    output.items.map {
                        ProductSuggestionItem(fragment.viewModel, it)
                    }, true
                )
            } else { // keyword, category and feature suggestions
                with (output) {
                    // Do nothing if none sets are available
                    if (keywords.isNullOrEmpty() && categories.isNullOrEmpty() && features.isNullOrEmpty() ) {
                        // This returns early, so the section keeps its previous cells.
                        return
                    }
                    // The label joins the sets that are present in a fixed order. For example,
                    // keywords and features only give "keywords_features".
                    val message = mutableListOf<String>()
                    if (keywords.isNullOrEmpty().not()) {
                        message.add("keywords")
                    }
                    if (categories.isNullOrEmpty().not()) {
                        message.add("categories")
                    }
                    if (features.isNullOrEmpty().not()) {
                        message.add("features")
                    }
                    val viewModel = fragment.viewModel
                    // No event is sent while a refresh is in progress. The flag is cleared
                    // afterwards, so the next update is logged.
                    if (viewModel.isRefreshing.get().not()) {
                        fragment.getFirebaseAnalyticsManager().sendUaEvent(
                            "typeahead","show_typeahead",
                            label = message.joinToString("_")
                        )
                    }
                    viewModel.isRefreshing.set(false)
                    // Filter the output of avid the failure cases (i.e. no matching for a category entry)
                    val validCategories = mutableListOf<OrderSummaries.CategoryItem>()
                    categories?.forEach { category ->
                        try {
                            // Each category needs an entry in items with the same id. Without one,
                            // first throws and that category is skipped.
                            validCategories.add(
                                OrderSummaries.CategoryItem.withNames(
                                    category,
                                    items.first { it.id == category.id }.parent.name,
                                    items.first { it.id == category.id }.child.name
                                )
                            )
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }
                    }
                    val keywordCells = keywords?.map { item ->
                        KeywordSuggestionCell(viewModel, item)
                    } ?: emptyList()
                    val categoryCells = validCategories.map {
                        CategorySuggestionCell(viewModel, it)
                    }
                    val featureCells =
                        features?.map { FeatureSuggestionCell(viewModel, it) }
                            ?: emptyList()
                    // Cells are ordered features first, then categories, then keywords.
                    section.update(featureCells + categoryCells + keywordCells, true)
                }
            }
        }
    }

    private object ErrorLogger: Lambda<Unit>(1), Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            Logger.FOREST.d(error, error.message)
        }
    }

    private class ProductItemsCallback(
        private val adapter: PagingAdapter<ProductItem>,
        private val fragment: KeywordSearchFragment
    ): Lambda<Unit>(1), Function1<Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>, Unit> {

        /**
         * Only the third element is used. Items whose layoutData is not a ProductItem are left
         * out.
         */
        override fun invoke(result: Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>) {
            val output = result.third
            val products = output.items.filter { it.layoutData is ProductItem }
                .map { it.layoutData as ProductItem }
            adapter.submitContents(products, true)
            // hasQuery copies the current value of isLoading.
            fragment.viewModel.run { hasQuery.set(isLoading.get()) }
        }
    }
}
