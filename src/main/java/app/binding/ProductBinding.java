/*
 * Declares the styling info row's nine views and its two variables, item and sizeViewModel, and
 * leaves the variable setters to a subclass. The view model name is an alias: setViewModel
 * forwards to setSizeViewModel, and getViewModel reads the sizeViewModel field. inflate and bind
 * both go through the cell_user_styling_list_items layout, whose binding class must extend this
 * one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.viewmodel.StylesViewModel;
import app.product6.UserStyleInfosItem;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a styling info row: icon and thumbnail images with their texts.
 */
public abstract class ProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView image;

    @NonNull
    public final TextView container;

    @NonNull
    public final ImageView list;

    @NonNull
    public final ImageView row;

    @NonNull
    public final Space leftSpace;

    @NonNull
    public final ConstraintLayout modelInfoLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final Space rightSpace;

    /**
     * Nothing in this class assigns it; getItem returns it as is, null until something sets it.
     */
    public UserStyleInfosItem item;

    public StylesViewModel sizeViewModel;

    public ProductBinding(Object bindingComponent, View root, TextView image, TextView container, ImageView list, ImageView row, Space leftSpace, ConstraintLayout modelInfoLayout, TextView subtitle, TextView quantity, Space rightSpace) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
        this.list = list;
        this.row = row;
        this.leftSpace = leftSpace;
        this.modelInfoLayout = modelInfoLayout;
        this.subtitle = subtitle;
        this.quantity = quantity;
        this.rightSpace = rightSpace;
    }

    public abstract void setItem(@Nullable UserStyleInfosItem item);

    public abstract void setSizeViewModel(@Nullable StylesViewModel sizeViewModel);

    /** The layout's view model is its size view model variable. */
    public void setViewModel(@Nullable StylesViewModel viewModel) {
        // Forwarded so both names reach one variable; getViewModel returns the new value only if
        // the subclass's setSizeViewModel stores it in the sizeViewModel field.
        setSizeViewModel(viewModel);
    }

    @Nullable
    public StylesViewModel getViewModel() {
        return sizeViewModel;
    }

    @Nullable
    public UserStyleInfosItem getItem() {
        return item;
    }

    @androidx.annotation.NonNull
    public static ProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds whichever binding the layout catalogue maps to this layout id,
        // and the result is taken to be a ProductBinding.
        return ViewDataBinding.<ProductBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_user_styling_list_items, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProductBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout, with no binding component; a view from a
        // different layout gives a binding that fails this cast.
        return (ProductBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_user_styling_list_items);
    }
}
