/*
 * Abstract binding for a detail screen with an app bar, a toolbar, a scroll view, a list, and two
 * included bindings for header and footer. It also holds title, section and list model fields for
 * subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.selection.StoreInventoryViewModel;
import app.product5.ProductDetailViewModel2;
import com.google.android.material.appbar.AppBarLayout;
import product.detail.ProductDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * The header and footer are nested bindings of included layouts, not plain views.
     */
    @NonNull
    public final ProductInfoBinding7 headerView;
    @NonNull
    public final ToggleFlagBinding footerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    public String titleText;
    public ProductDetailViewModel sectionModel;
    public StoreInventoryViewModel listModel;
    
    public ToolbarListBinding4(final Object o, final View view, final AppBarLayout appBarLayout, final ProductInfoBinding7 headerView, final ToggleFlagBinding footerView, final RecyclerView recyclerView, final NestedScrollView scrollView, final Toolbar toolbar) {
        // Reserves three slots for observed fields.
        super(o, view, 3);
        this.appBarLayout = appBarLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setTitleText(final String titleText);

    public abstract void setSectionModel(final ProductDetailViewModel sectionModel);

    public abstract void setListModel(final StoreInventoryViewModel listModel);

    /**
     * Unlike the other three setters, this one has no field declared in this class.
     */
    public abstract void setItemModel(final ProductDetailViewModel2 bannerModel);
}
