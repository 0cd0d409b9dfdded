/*
 * Abstract data-binding base for the view_style_hint_list_filter layout, exposing its title,
 * container, icon and list views. It carries two variables, itemList and headerItem, which
 * concrete subclasses apply through their setters. Callers get an instance in one of three ways:
 * from inflate with a parent, from the one-argument inflate without one, or from bind on a view
 * already inflated from this layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.product.viewmodel.RenleRiaFilterStore;
import app.product.viewmodel.RenleRiaViewModel;

public abstract class CategoryListBinding3 extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    public RenleRiaViewModel itemList;

    public RenleRiaFilterStore headerItem;

    public CategoryListBinding3(Object bindingComponent, View view, TextView titleView, ConstraintLayout container, ImageView iconView, RecyclerView listView) {
        // No local field slots are reserved, so changes inside itemList or headerItem reach the
        // views only through the setters.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.container = container;
        this.iconView = iconView;
        this.listView = listView;
    }

    public abstract void setItemList(RenleRiaViewModel itemList);

    public abstract void setHeaderItem(RenleRiaFilterStore headerItem);

    @androidx.annotation.NonNull
    public static CategoryListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryListBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_style_hint_list_filter, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CategoryListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself, and no parent layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CategoryListBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // Works only on a view inflated from view_style_hint_list_filter; the binding found for it
        // is cast to this type.
        return (CategoryListBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_style_hint_list_filter);
    }
}
