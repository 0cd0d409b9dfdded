/*
 * Holds a RecyclerView inside a SwipeRefreshLayout for the view_ranking_list_container layout,
 * with a ProductListViewModel2 and a HomeViewModel that a generated subclass binds. inflate and
 * bind create the concrete binding through ViewDataBinding, and getProductList returns the list
 * under the name of its layout id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public ProductListViewModel2 listModel;

    public HomeViewModel sectionModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshListBinding(Object component, View root, RecyclerView list, SwipeRefreshLayout refresh) {
        // 3 observable fields may be registered for change tracking.
        super(component, root, 3);
        this.recyclerView = list;
        this.refreshLayout = refresh;
    }

    public abstract void setSectionModel(@Nullable HomeViewModel homeViewModel);

    public abstract void setListModel(@Nullable ProductListViewModel2 productListViewModel2);

    @androidx.annotation.NonNull
    public static SwipeRefreshListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; the mapper for view_ranking_list_container picks the
        // subclass.
        return ViewDataBinding.<SwipeRefreshListBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_ranking_list_container, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static SwipeRefreshListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SwipeRefreshListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated view_ranking_list_container layout.
        return (SwipeRefreshListBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_ranking_list_container);
    }

    // Views under the names of their layout ids.

    public RecyclerView getProductList() {
        // Returns the same object as the recyclerView field.
        return recyclerView;
    }
}
