/*
 * Abstract toolbar binding that holds the toolbar with its title, logo, store and date views. It
 * also holds the expanded flag, permission filter and selection model that subclasses store
 * through the setters. It reserves no observable slots, so changes reach it only through those
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeViewModel;
import product.selection.PermissionType;
import product.selection.ProductSelectionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class OrderToolbarBinding extends ViewDataBinding {

    public Boolean expanded;

    @NonNull
    public final Toolbar toolbar;

    public PermissionType filter;

    public ProductSelectionViewModel sort;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView storeView;
    @NonNull
    public final TextView dateView;

    public OrderToolbarBinding(Object obj, View view, Toolbar toolbar, TextView title, ImageView logo, TextView store, TextView date) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.titleView = title;
        this.logoView = logo;
        this.storeView = store;
        this.dateView = date;
    }

    /**
     * Has no matching field in this class; the store model is left to subclasses.
     */
    public abstract void setStore(HomeViewModel model);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setFilter(PermissionType type);

    public abstract void setSort(ProductSelectionViewModel model);

    public static final int defaultFlag = 0;

}
