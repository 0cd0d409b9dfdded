/*
 * Abstract data-binding holder for the product list container layout: two SwipeRefreshLayout and
 * RecyclerView pairs with their frames, header, footer and empty frames, two rows and a progress
 * bar. It carries a HomeViewModel and a ProductListViewModel2, which subclasses receive through
 * setFilter and setPageModel. The static methods inflate or bind the concrete class through
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final android.widget.FrameLayout emptyFrame;
    @NonNull
    public final android.widget.FrameLayout footerFrame;
    @NonNull
    public final android.widget.FrameLayout headerFrame;
    @NonNull
    public final android.widget.LinearLayout bottomRow;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout primaryRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView primaryList;
    @NonNull
    public final android.widget.FrameLayout primaryFrame;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout secondaryRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    @NonNull
    public final android.widget.FrameLayout secondaryFrame;
    @NonNull
    public final android.widget.LinearLayout topRow;
    // variables
    public app.home.HomeViewModel mFilterState;
    /**
     * setFilter and setPageModel are abstract, so a subclass implementation decides how these two
     * fields get their values.
     */
    public app.search3.ProductListViewModel2 mViewModel;

    static {
        layoutId = 0;
    }

    /**
     * Argument order is empty and footer frames, both lists, the progress bar, header, primary and
     * secondary frames, bottom and top rows, then both refresh layouts. This differs from the
     * field order, so callers must follow it; three local observable slots are reserved.
     */
    public SwipeRefreshBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout emptyFrame
        , android.widget.FrameLayout footerFrame
        , androidx.recyclerview.widget.RecyclerView primaryList
        , androidx.recyclerview.widget.RecyclerView secondaryList
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout headerFrame
        , android.widget.FrameLayout primaryFrame
        , android.widget.FrameLayout secondaryFrame
        , android.widget.LinearLayout bottomRow
        , android.widget.LinearLayout topRow
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout primaryRefresh
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout secondaryRefresh
        ) {
        super(_bindingComponent, _root, 3);
        this.emptyFrame = emptyFrame;
        this.footerFrame = footerFrame;
        this.headerFrame = headerFrame;
        this.bottomRow = bottomRow;
        this.primaryRefresh = primaryRefresh;
        this.primaryList = primaryList;
        this.primaryFrame = primaryFrame;
        this.progressBar = progressBar;
        this.secondaryRefresh = secondaryRefresh;
        this.secondaryList = secondaryList;
        this.secondaryFrame = secondaryFrame;
        this.topRow = topRow;
    }
    //setters
    public abstract void setFilter(app.home.HomeViewModel filter);
    public abstract void setPageModel(app.search3.ProductListViewModel2 pageModel);

    @androidx.annotation.NonNull
    public static SwipeRefreshBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<SwipeRefreshBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_product_list_container, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static SwipeRefreshBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SwipeRefreshBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must come from the product list container layout for the cast to hold.
        return (SwipeRefreshBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_product_list_container);
    }
}
