/*
 * Declares the styling item row's nine views and its two variables, viewModel and product, and
 * leaves both setters to a subclass. getItem and setItem are item-named aliases for the product
 * variable: setItem forwards to setProduct, and getItem reads the product field directly. The
 * alias therefore returns a new value only when the subclass's setProduct stores it in that field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.viewmodel.RenleRiaFilterStore;
import app.product6.UserStyleItem2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a styling item row: user and thumbnail images, name, height, size and label texts.
 */
public abstract class ProductBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView heightTextView;

    @NonNull
    public final ImageView userImageView;

    @NonNull
    public final ImageView thumbnailImageView;

    @NonNull
    public final Space leftSpace;

    @NonNull
    public final ConstraintLayout modelInfoLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView sizeTextView;

    @NonNull
    public final Space rightSpace;

    public RenleRiaFilterStore viewModel;

    /**
     * Nothing in this class writes it; it is null until the subclass's setProduct or some other
     * code assigns it.
     */
    public UserStyleItem2 product;

    public ProductBindingBase(Object bindingComponent, View root, TextView labelTextView, TextView heightTextView, ImageView userImageView, ImageView thumbnailImageView, Space leftSpace, ConstraintLayout modelInfoLayout, TextView nameTextView, TextView sizeTextView, Space rightSpace) {
        super(bindingComponent, root, 0);
        this.labelTextView = labelTextView;
        this.heightTextView = heightTextView;
        this.userImageView = userImageView;
        this.thumbnailImageView = thumbnailImageView;
        this.leftSpace = leftSpace;
        this.modelInfoLayout = modelInfoLayout;
        this.nameTextView = nameTextView;
        this.sizeTextView = sizeTextView;
        this.rightSpace = rightSpace;
    }

    public abstract void setViewModel(@Nullable RenleRiaFilterStore viewModel);

    public abstract void setProduct(@Nullable UserStyleItem2 product);

    @Nullable
    public UserStyleItem2 getItem() {
        return product;
    }

    public void setItem(@Nullable UserStyleItem2 item) {
        // Routed through the abstract setter, so the subclass decides how the value is stored and
        // whether a rebind follows.
        setProduct(item);
    }
}
