package app.productlist2

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SwipeRefreshBinding
import app.home.HomeViewModel
import app.search3.ProductListViewModel2

/*
 * The views and variables of view_product_list_container (bound by ProductListBinding) under the
 * names the product list fragment reads: the product list and its refresh layout (binding_1/2),
 * the template list and its refresh layout (binding_3/4), the two sticky header fields, the filter
 * popup (filterPopupBg, frameLayout) and the sort/category popup (sortPopupBg, sortFrameLayout).
 */
val SwipeRefreshBinding.productListSwipeRefresh: SwipeRefreshLayout
    get() = primaryRefresh

val SwipeRefreshBinding.productList: RecyclerView
    get() = primaryList

val SwipeRefreshBinding.templateSwipeRefresh: SwipeRefreshLayout
    get() = secondaryRefresh

val SwipeRefreshBinding.swipeRefreshPLPTemplateLayout: SwipeRefreshLayout
    get() = secondaryRefresh

val SwipeRefreshBinding.productListPLPTemplate: RecyclerView
    get() = secondaryList

val SwipeRefreshBinding.productListStickyHeader: LinearLayout
    get() = bottomRow

val SwipeRefreshBinding.templateStickyHeader: LinearLayout
    get() = topRow

val SwipeRefreshBinding.filterLayer: FrameLayout
    get() = emptyFrame

val SwipeRefreshBinding.filterFragmentContainer: FrameLayout
    get() = footerFrame

val SwipeRefreshBinding.categoryLayer: FrameLayout
    get() = secondaryFrame

val SwipeRefreshBinding.categoryFragmentContainer: FrameLayout
    get() = primaryFrame

var SwipeRefreshBinding.viewModel: ProductListViewModel2?
    get() = mViewModel
    set(value) = setPageModel(value)

var SwipeRefreshBinding.bottomNavigationViewModel: HomeViewModel?
    get() = mFilterState
    set(value) = setFilter(value)
