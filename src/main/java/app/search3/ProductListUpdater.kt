/*
 * Runs on each loaded product list and feeds its counts and state into ProductListViewModel, using
 * flags on the shared LayoutData so that some steps happen only once per layout. The spacing item
 * is added the first time both the layout and the product list have items, and the trailing layout
 * items are copied in the first time the list reaches its end.
 */
package app.search3

import app.productlist.ProductListBusinessModel
import app.productlist.TotalItems
import app.cms.layout.CmsERItem
import app.cms.layout.LayoutData
import app.cms.layout.SpacingLayoutData
import app.cms.layout.SpacingVariant
import kotlin.Pair
import app.binding2.getStateValue

internal class ProductListUpdater(
    val layoutData: LayoutData,
    val viewModel: ProductListViewModel,
    val callback: ProductListViewModel.FavoriteChangedCallback
) : (ProductListBusinessModel) -> Unit {

    override fun invoke(productList: ProductListBusinessModel) {
        val layoutItems = layoutData.items
        // spacingAdded is set before the item is sent, so a later product list never adds a second
        // spacing.
        if (!(layoutItems == null || layoutItems.isEmpty()) && productList.items.isNotEmpty() && !layoutData.spacingAdded) {
            layoutData.spacingAdded = true
            val spacing = SpacingLayoutData(SpacingVariant.SPACING_06)
            viewModel.layoutItemsSubject.c(Pair(listOf(CmsERItem(spacing, emptyList())), false))
        }
        val queryNumber = layoutData.groupNumber?.toIntOrNull()
        val layoutGroup = viewModel.selectedLayoutGroup.getStateValue()
        val groupNumber = layoutGroup?.number?.toIntOrNull() ?: 0
        // Example: group number "3" on both sides gives 3 == 3 and the count is set; a layout
        // number of "x" gives null and skips it, while a missing selected number becomes 0.
        if (queryNumber != null && groupNumber == queryNumber) {
            viewModel.groupItemCount.s(productList.totalCount ?: 0)
        }
        viewModel.filterOption.s(productList.filter?.option)
        viewModel.isLoading.s(false)
        // queryNumber.toString() yields "null" when the layout group number is missing or not
        // numeric.
        viewModel.totalItemsSubject.c(Pair(TotalItems(productList.totalCount ?: 0, zr.z_2.O(ProductListMapping.collectItems(productList))), queryNumber.toString()))
        // Every product is loaded: mark the list complete and append the trailing layout items once.
        if ((productList.totalCount ?: 0) == productList.loadedItems.size || (productList.totalCount ?: 0) <= productList.loadedItems.size || productList.isLastPage) {
            // The end holds when the total, with a missing one counted as 0, is at most the loaded
            // count, or the page is the last one; reachedEnd is set on every such list.
            callback.reachedEnd = true
            layoutData.isFullyLoaded = true
            if (!layoutData.trailingItemsAdded) {
                viewModel.trailingLayoutItems.clear()
                layoutData.trailingItemsAdded = true
                layoutData.trailingItems?.forEach { viewModel.trailingLayoutItems.add(CmsERItem(it)) }
            }
        }
    }
}
