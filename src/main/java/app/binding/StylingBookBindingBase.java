/*
 * Abstract binding for one styling book image cell. It exposes the ImageView plus item and view
 * model values, which the concrete subclass stores and binds through setItem and setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product5.ProductDetailViewModel2;
import app.product6.DefaultStyleItem2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one styling book image.
 */
public abstract class StylingBookBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    public DefaultStyleItem2 item;

    public ProductDetailViewModel2 viewModel;

    public StylingBookBindingBase(Object bindingComponent, View root, ImageView image) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.image = image;
    }

    public abstract void setItem(@Nullable DefaultStyleItem2 item);

    public abstract void setViewModel(@Nullable ProductDetailViewModel2 viewModel);
}
