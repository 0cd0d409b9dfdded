/*
 * Abstract data-binding holder for the review screen layout: an app bar with a collapsing toolbar,
 * a RecyclerView, and two included layouts bound as RatingBinding and ToggleFlagBinding. A
 * subclass supplies a BackInStockViewModel through setViewModel, and the static inflate and bind
 * methods create or attach it via ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingListBinding2 extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final RatingBinding footer;
    @NonNull
    public final ToggleFlagBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    public app.backinstock.viewmodel.BackInStockViewModel mViewModel;

    static {
        layoutId = 0;
    }

    /**
     * Argument order is app bar, footer, collapsing toolbar, list, header, toolbar, which differs
     * from the field order; the 3 passed on reserves three local observable slots for the
     * subclass.
     */
    public CollapsingListBinding2(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        , RatingBinding footer
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToggleFlagBinding header
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.footer = footer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }
    //setters
    public abstract void setViewModel(app.backinstock.viewmodel.BackInStockViewModel viewModel);

    @androidx.annotation.NonNull
    public static CollapsingListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<CollapsingListBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_review, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CollapsingListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CollapsingListBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // The result is cast to this type, so the view must come from the review layout.
        return (CollapsingListBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_review);
    }

    // Variable and view under the names the layout gives them.

    public app.backinstock.viewmodel.BackInStockViewModel getViewModel() {
        // Null until mViewModel has been assigned.
        return mViewModel;
    }

    public androidx.recyclerview.widget.RecyclerView getReviewList() {
        // Returns the same RecyclerView instance held in the recyclerView field.
        return recyclerView;
    }
}
