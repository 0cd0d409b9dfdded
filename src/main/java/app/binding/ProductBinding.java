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
}
