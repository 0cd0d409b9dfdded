/*
 * Holds the views and the two variables of the fragment_store_details layout: a collapsing
 * toolbar, a list, a scrim view, an included gallery binding and a toolbar. Generated subclasses
 * implement the abstract setters, while inflate and bind create the concrete binding through
 * ViewDataBinding with no binding component. The second half exposes the same fields and setters
 * under other names. Those setters simply forward to setHeaderModel and setToolbarModel, so
 * callers using either naming reach the same state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.catalogue.cells.ListState;
import androidx.databinding.ViewDataBinding;
import store.StoreViewModel;

public abstract class CollapsingHeaderBinding3 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public StoreViewModel headerModel;

    public ListState toolbarModel;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View scrim;

    @NonNull
    public final ImageGalleryBaseBinding headerImage;

    @NonNull
    public final Toolbar toolbar;

    public CollapsingHeaderBinding3(Object component, View root, CollapsingToolbarLayout collapsingToolbar, RecyclerView list, View scrim, ImageGalleryBaseBinding headerToolbar, Toolbar toolbar) {
        // 5 is the number of observable fields the subclass may register for change tracking.
        super(component, root, 5);
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = list;
        this.scrim = scrim;
        this.headerImage = headerToolbar;
        this.toolbar = toolbar;
    }

    public abstract void setToolbarModel(@Nullable ListState listState);

    public abstract void setHeaderModel(@Nullable StoreViewModel storeViewModel);

    @androidx.annotation.NonNull
    public static CollapsingHeaderBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The returned object is whatever binding the data binding mapper builds for
        // fragment_store_details.
        return ViewDataBinding.<CollapsingHeaderBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_store_details, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CollapsingHeaderBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The root is not attached to any parent; the caller adds it itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CollapsingHeaderBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_store_details layout.
        return (CollapsingHeaderBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_store_details);
    }

    // Variables and views under the names the layout gives them.

    public void setViewModel(@Nullable StoreViewModel viewModel) {
        // Delegates so that headerModel changes only through the abstract setter the subclass
        // implements.
        setHeaderModel(viewModel);
    }

    @Nullable
    public StoreViewModel getViewModel() {
        return headerModel;
    }

    public void setListState(@Nullable ListState listState) {
        // Same delegation for toolbarModel through setToolbarModel.
        setToolbarModel(listState);
    }

    @Nullable
    public ListState getListState() {
        return toolbarModel;
    }

    public RecyclerView getContentList() {
        return recyclerView;
    }

    /** The included loading layout (view_store_detail_loading). */
    public ImageGalleryBaseBinding getLoading() {
        return headerImage;
    }

    /** The error view (id error). */
    public View getError() {
        return scrim;
    }
}
