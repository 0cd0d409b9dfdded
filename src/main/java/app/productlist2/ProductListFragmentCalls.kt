package app.productlist2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker3
import app.cms.cells.ProductFilterAdapter
import app.cms.layout.CmsERPlpBusinessModel
import app.cms.layout.EmptyLayoutData2
import app.cms.layout.EmptyLayoutData3
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.SortLayoutData
import app.config.SharedHolder
import app.search3.AppService
import app.search3.CategoryBannerItem
import app.search3.EmptyHolder
import app.search3.PickupDefault
import app.search3.ProductItem2
import app.search3.ProductListItem
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel2
import app.search3.SortData
import io.reactivex.rxjava3.core.Observable
import lineup.LineUpFilterAdapter

/*
 * What the product list fragment reads from its view models and adapters, under the names it uses:
 * the list's taps and panels are the view model's streams of the same meaning.
 */

/** Section tabs of the filter row whose panel (the filter layer) is to open below them. */
val ProductListViewModel2.filterTooltips: Observable<TextView>
    get() = titleEvents.hide()

/** Taps on the filter button, which open the filter sheet. */
val ProductListViewModel2.filterSheetClicks: Observable<SharedHolder>
    get() = filterOpenEvent.hide()

/** Links tapped in the list, as absolute URLs. */
val ProductListViewModel2.deepLinkClicks: Observable<String>
    get() = urlSubject.hide()

/** Taps on the retry button of a failed load. */
val ProductListViewModel2.retryClicks: Observable<SharedHolder>
    get() = retryEvents.hide()

/** Taps on the cart button. */
val ProductListViewModel2.cartClicks: Observable<SharedHolder>
    get() = cartEvents.hide()

/** Buttons of the list that open a modal, whose content the screen shows in its bottom sheet. */
val ProductListViewModel2.bottomSheetRequests: Observable<layout.BottomSheetData>
    get() = promoEvents.hide()

/** Taps that close the sort (category) layer and the filter layer. */
val ProductListViewModel2.categoryLayerCloses: Observable<SharedHolder>
    get() = dismissEvents.hide()

val ProductListViewModel2.filterLayerCloses: Observable<SharedHolder>
    get() = closeEvents.hide()

/** Taps on the color filter. */
val ProductListViewModel2.colorFilterClicks: Observable<SharedHolder>
    get() = clickEvents.hide()

/** Products whose favorite state the list changed; their rows are redrawn. */
val ProductListViewModel2.itemUpdates: Observable<ProductItem2>
    get() = wishlistChangeEvents.hide()

/** The colors the list's products come in, as the color filter dialog offers them. */
val ProductListViewModel2.availableColors: List<model.FilterItem.Color>?
    get() = currentFilter?.colors?.map {
        model.FilterItem.Color(it.name, it.filterCode, null, it.backgroundColorHex ?: it.textColorHex, it.code)
    }

/** Keeps the list's data source observed: its product stream. */
fun AppService.observe() = observeProducts()

/** A search with the number of results it found, as a UA event named [eventName] labelled [label]. */
fun AnalyticsTracker3.logSearch(resultCount: Int, label: String, eventName: String) =
    AnalyticsTracker3.sendUaEvent(this, "search", eventName, label, quantity = resultCount, eventName = eventName)

/** The category list's products whose favorite state changed. */
val ProductListViewModel.favoriteChanges: Observable<ProductItem2>
    get() = wishlistChangeEvents.hide()

/** The code of the sub-category a line-up link narrows the list to: its tag. */
val ImagePlusTextLayoutGroup.subCategoryId: String?
    get() = tag

/** The row's content of a product list entry. */
val ProductListItem.item: Any
    get() = layoutData

/** Redraws every row of the list. */
fun LineUpFilterAdapter.refresh() = notifyDataSetChanged()

/**
 * Shows a loaded list: the category banner (when there is one), the store header, the filter and
 * sort rows (for lists that have them), then the products.
 */
fun LineUpFilterAdapter.setProducts(
    banner: CategoryBannerItem,
    countItem: SortData,
    items: List<ProductListItem>,
    showStoreHeader: Boolean,
    showSortAndFilter: Boolean,
    isTargetKeySearch: Boolean
) {
    val rows = ArrayList<ProductListItem>()
    if (banner != CategoryBannerItem.EMPTY) rows.add(ProductListItem(banner))
    if (showStoreHeader) rows.add(ProductListItem(PickupDefault))
    if (showSortAndFilter) {
        rows.add(ProductListItem(EmptyHolder))
        rows.add(ProductListItem(countItem))
    }
    rows.addAll(items)
    submitContents(rows, false)
}

/** The view of the row of the loaded list's product at [position] (the rows above the products not counted), when it is laid out. */
fun LineUpFilterAdapter.findProductItemView(layoutManager: RecyclerView.LayoutManager, position: Int): View? {
    val product = viewModel.productListSubject.value?.items?.getOrNull(position)?.layoutData ?: return null
    val row = items.indexOfFirst { (it as? ProductListSection.ProductCellItem)?.item == product }
    return if (row < 0) null else layoutManager.findViewByPosition(row)
}

/**
 * Lays the template out anew for a page model: its top area, the store header, the filter and sort
 * rows (for lists that have them) and its line-up area; the content areas follow section by section.
 */
fun ProductFilterAdapter.showTemplate(
    model: CmsERPlpBusinessModel,
    sort: SortLayoutData,
    showStoreHeader: Boolean,
    showSortAndFilter: Boolean,
    isTargetKeySearch: Boolean
) {
    filterSelection.clear()
    model.topArea?.filterNotNull()?.forEach { addLayoutData(it.layoutData) }
    if (showStoreHeader) addLayoutData(EmptyLayoutData2())
    if (showSortAndFilter) {
        addLayoutData(EmptyLayoutData3)
        addLayoutData(sort)
    }
    model.lineupArea?.filterNotNull()?.forEach { addLayoutData(it.layoutData) }
    // These rows stand above the content areas, which filterSelection then holds (cleared and refilled on each refilter).
    val header = com.xwray.groupie.Section(filterSelection.groups.also { filterSelection.clear() })
    contentSection.update(listOf(header, filterSelection))
}

/** Redraws the template after [product]'s favorite state changed. */
fun ProductFilterAdapter.updateFavorite(product: ProductItem2) = notifyDataSetChanged()

/** Redraws the list rows of each product whose state (its favorite) changed. */
class ItemUpdateObserver(private val lazyAdapter: Lazy<LineUpFilterAdapter>) : (ProductItem2) -> Unit {
    override fun invoke(item: ProductItem2) {
        val adapter = lazyAdapter.value
        for (position in 0 until adapter.itemCount) {
            val row = adapter.getItem(position)
            if (row is ProductListSection.ProductCellItem && row.item.productId == item.productId) {
                adapter.notifyItemChanged(position)
            }
        }
    }
}

/** The host of the product list tabs, as HomeActivity's fragment stack names it. */
typealias ProductListHostFragment = ProductListTabFragment

/** The product's label in the list's click events: its gender (category) name. */
val ProductItem2.categoryLabel: String?
    get() = productGender

/** The color and price group the product detail opens with. */
val ProductItem2.colorCode: String
    get() = repColorDisplayCode

val ProductItem2.priceGroup: String?
    get() = priceGroupSequence

/** The tracking category the product screen was opened with, passed on to products opened from it. */
val app.product2.ProductParentFragment.productTracking: String?
    get() = arguments?.getString("category")

/**
 * Opens a product's detail from a list: [tracking] (the category of the product screen the list
 * is part of) or else [screenName] is the category the detail is tracked under.
 */
fun navigation.Navigator.openProductDetail(
    productId: String,
    colorCode: String?,
    screenName: String,
    priceGroup: String?,
    tracking: String?
): Unit = openProductDetail(productId, colorDisplayCode = colorCode, category = tracking ?: screenName, priceGroupSequence = priceGroup)

/** Opens the cart without an account for its analytics event. */
fun navigation.Navigator.openCart(): Unit = openCart(null)

/** Shows the given bottom navigation tab, when the host is HomeActivity. */
fun navigation.Navigator.selectTab(tab: app.config.NavigationTab) {
    (activity as? com.dorritor.ja.catalogue.view.mobile.home.HomeActivity)?.selectTab(tab)
}

/** The bottom navigation tab selected now, or null when none is. */
val app.home.HomeViewModel.currentTab: app.config.NavigationTab?
    get() = currentTabPosition.value?.takeIf { it >= 0 }?.let { app.config.NavigationTab.fromIndex(it) }

/** Reports the visit of the page [pageId], with the category it shows. */
fun app.analytics.CertonaTracker.trackScreen(pageId: String, categoryId: String?) = send(pageId, null, categoryId)

/** Product taps as (row in the loaded list, product), as a card's tap sends them (onItemRemoved); a product no longer listed gives row -1. */
val ProductListViewModel2.productClicks: Observable<Pair<Int, ProductItem2>>
    get() = sortEvents

/** The view of the template row that lists [product], when it is laid out. */
fun ProductFilterAdapter.findProductItemView(product: ProductItem2): View? {
    val list = attachedList ?: return null
    for (position in 0 until itemCount) {
        val row = getItem(position)
        if (row is app.cms.cells.ProductListingCell && row.contains(product)) {
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
    }
    return null
}

/** Shows the loaded [products] in the template's product area of the given sub-category. */
fun ProductFilterAdapter.updateSubCategoryProducts(subCategoryId: String, products: List<ProductItem2>) {
    val listed = products
    for (position in 0 until filterSelection.itemCount) {
        val row = filterSelection.getItem(position)
        if (row is app.cms.cells.ProductListingCell && row.label == subCategoryId) row.updateItems(listed)
    }
}

/** The scheduler the recently viewed list's loads run on. */
val app.search3.SearchHomeViewModel.subscribeScheduler: io.reactivex.rxjava3.core.Scheduler
    get() = subscribeOnScheduler

/** The source of the recently viewed products. */
val app.search3.SearchHomeViewModel.repository: app.search3.ProductRankingView
    get() = recentlyViewedListUseCase

fun app.search3.ProductRankingView.getRecentlyViewedProducts(): Observable<app.productlist.ProductListBusinessModel> =
    getProductPages()
