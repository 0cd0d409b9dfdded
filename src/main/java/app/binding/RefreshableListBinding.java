/*
 * Declares the abstract binding for the favourite product list layout: a pull-to-refresh container
 * around a list, a title, a content block and a nested toolbar binding. Its only variable, a
 * back-in-stock view model, is assigned through the abstract setter. Instances come from inflate
 * or bind with that layout, and the accessors expose the same fields under the layout's names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.favorites.BackInStockViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public static final int sRefreshedState = 0;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ToggleFlagBinding toolbarBinding;
    @NonNull
    public final TextView titleView;
    public BackInStockViewModel viewModel;

    public abstract void setListViewModel(BackInStockViewModel backInStockViewModel);

    public RefreshableListBinding(Object obj, View view, ToggleFlagBinding toggleFlagBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        // Reserves six local observable slots for a concrete binding to register.
        super(obj, view, 6);
        this.toolbarBinding = toggleFlagBinding;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleView = textView;
    }

    @androidx.annotation.NonNull
    public static RefreshableListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the favourite product list layout; when attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<RefreshableListBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_favorite_product_list, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RefreshableListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RefreshableListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only for views inflated from that same layout.
        return (RefreshableListBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_favorite_product_list);
    }

    // Variables and views under the names the layout gives them.

    public void setViewModel(BackInStockViewModel viewModel) {
        // Delegates to the abstract setter, so the concrete binding decides how the value is
        // stored and rebound.
        setListViewModel(viewModel);
    }

    public BackInStockViewModel getViewModel() {
        // Returns null until the field has been assigned.
        return viewModel;
    }

    public RecyclerView getProductList() {
        // Returns the same list as the recyclerView field.
        return recyclerView;
    }

    /** The tools block above the list (the progress bar and the result count). */
    public ConstraintLayout getLayoutTools() {
        return contentLayout;
    }
}
