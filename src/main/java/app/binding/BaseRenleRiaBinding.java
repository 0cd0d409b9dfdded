/*
 * Binding base for a layout with an included empty-state header, a footer and two recycler views.
 * It is bound to a checked flag and a product detail view model through two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the styling result list: included empty state, footer and the two lists.
 */
public abstract class BaseRenleRiaBinding extends ViewDataBinding {

    /**
     * This is the binding of the included empty-state layout, not a view; its views are reached
     * through it.
     */
    @NonNull
    public final EmptyStateBinding header;

    @NonNull
    public final RecyclerView contentLayout;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final RecyclerView subFilterChips;

    public Boolean checked;

    public ProductDetailViewModel2 product;

    public BaseRenleRiaBinding(Object bindingComponent, View root, EmptyStateBinding header, RecyclerView contentLayout, RelativeLayout footer, RecyclerView subFilterChips) {
        // The local field count is 1, so the base reserves one slot for an observable the subclass
        // watches. The subclass's onFieldChange receives changes to it as local field id 0.
        super(bindingComponent, root, 1);
        this.header = header;
        this.contentLayout = contentLayout;
        this.footer = footer;
        this.subFilterChips = subFilterChips;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setProduct(@Nullable ProductDetailViewModel2 product);
}
