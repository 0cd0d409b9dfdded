package app.search.ui

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.MainScreenBinding
import app.binding.SearchHistoryBinding
import search.suggest.SuggestViewModel

/*
 * The views and variables of fragment_search_contents (bound by ProductListBinding3, a
 * MainScreenBinding) under the names the keyword search screen reads: the banner (bannerView,
 * rvBanner), the filter popup (filterPopupBg, frameLayout), the sort popup (sortPopupBg,
 * sortFrameLayout), the product list with its refresh layout, and the suggestion list.
 */
val MainScreenBinding.rvBanner: RecyclerView
    get() = feedList

val MainScreenBinding.dropdownOverlay: LinearLayout
    get() = footerLayout

val MainScreenBinding.filterContainer: FrameLayout
    get() = contentFrame

val MainScreenBinding.sortOverlay: FrameLayout
    get() = errorFrame

val MainScreenBinding.sortContainer: FrameLayout
    get() = loadingFrame

val MainScreenBinding.productSearchList: RecyclerView
    get() = productList

val MainScreenBinding.productSearchListContainer: SwipeRefreshLayout
    get() = swipeRefresh

val MainScreenBinding.searchResults: RecyclerView
    get() = resultList

var MainScreenBinding.feed: SuggestViewModel?
    get() = viewModel
    set(value) = setFeed(value)

/*
 * The views and variable of view_search_history (bound by SearchHistoryBinding): the history
 * list (binding_5), the trending words list and the whole layout; viewModel is its SuggestViewModel
 * variable (sort).
 */
val SearchHistoryBinding.historyList: RecyclerView
    get() = recycler

val SearchHistoryBinding.trendingWordsList: RecyclerView
    get() = secondRecycler

val SearchHistoryBinding.contentLayout: ConstraintLayout
    get() = container

var SearchHistoryBinding.viewModel: SuggestViewModel?
    get() = sort
    set(value) = setSort(value)

/* The filter bar (view_product_list_filter, bound by ConstraintRecyclerBinding as navBar): its whole layout. */
val app.binding.ConstraintRecyclerBinding.filterBarLayout: ConstraintLayout
    get() = container
