/*
 * Abstract binding for the fragment_search_contents layout. It holds that layout's containers,
 * three recycler lists, a swipe-refresh layout, tabs with a pager, and four nested bindings.
 * Subclasses apply a HomeViewModel, a SearchViewModel and a SuggestViewModel through setStore(),
 * setCart() and setFeed(). The static inflate() and bind() methods reach the binding through
 * ViewDataBinding with that layout id. The getters at the end give some fields a second name and
 * return the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.home.HomeViewModel;
import app.search3.SearchViewModel;
import app.search3.ProductListViewModel2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;
import search.suggest.SuggestViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final SearchHistoryBinding bannerView;
    @NonNull
    public final ConstraintLayout promoLayout;
    @NonNull
    public final ConstraintRecyclerBinding navBar;
    @NonNull
    public final TitledItemBinding searchBar;
    @NonNull
    public final ItemDetailBinding filterBar;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final LinearLayout chipLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final FrameLayout errorFrame;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;

    /**
     * Typed ProductListViewModel2, unlike the SearchViewModel parameter of setCart().
     */
    public ProductListViewModel2 cart;
    public HomeViewModel store;
    /**
     * Same type as the setFeed() parameter.
     */
    public SuggestViewModel viewModel;

    public MainScreenBinding(Object obj, View view, ConstraintLayout root,
        LinearLayout headerLayout, LinearLayout footerLayout, FrameLayout contentFrame,
        SearchHistoryBinding bannerView, ConstraintLayout promoLayout, ConstraintRecyclerBinding navBar,
        TitledItemBinding searchBar, ItemDetailBinding filterBar, RecyclerView productList,
        LinearLayout chipLayout, ConstraintLayout emptyLayout, RecyclerView feedList,
        FrameLayout loadingFrame, FrameLayout errorFrame, RecyclerView resultList,
        SwipeRefreshLayout swipeRefresh, TabLayout tabs, ViewPager pager) {
        // Eight observable slots are reserved for subclasses to register fields in.
        super(obj, view, 8);
        this.bannerContainer = root;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentFrame = contentFrame;
        this.bannerView = bannerView;
        this.promoLayout = promoLayout;
        this.navBar = navBar;
        this.searchBar = searchBar;
        this.filterBar = filterBar;
        this.productList = productList;
        this.chipLayout = chipLayout;
        this.emptyLayout = emptyLayout;
        this.feedList = feedList;
        this.loadingFrame = loadingFrame;
        this.errorFrame = errorFrame;
        this.resultList = resultList;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.pager = pager;
    }

    public abstract void setStore(HomeViewModel model);
    public abstract void setCart(SearchViewModel model);
    public abstract void setFeed(SuggestViewModel model);

    public static final int defaultFlag = 0;

    @androidx.annotation.NonNull
    public static MainScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is supplied.
        return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_search_contents, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static MainScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and the caller must add it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainScreenBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Looks up or creates the binding for a view already inflated from
        // fragment_search_contents.
        return (MainScreenBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_search_contents);
    }

    // Views under the names of their layout ids.

    public RecyclerView getProductSearchList() {
        // Same object as the productList field.
        return productList;
    }

    public LinearLayout getStoreInventoryContainer() {
        // The store inventory container is the header layout field.
        return headerLayout;
    }

    public SearchHistoryBinding getBanner() {
        // Returns the nested banner binding, not a view.
        return bannerView;
    }

    public LinearLayout getFilterSortContainer() {
        // The filter and sort container is the chip layout.
        return chipLayout;
    }

    public RecyclerView getSecondaryList() {
        // The secondary list is resultList; productList and feedList are separate recycler views.
        return resultList;
    }
}
