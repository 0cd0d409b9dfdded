/*
 * Abstract binding for one image, driven by a product detail view model variable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class MediaImageBinding extends ViewDataBinding {
    public ProductDetailViewModel2 viewModel;
    @NonNull
    public final ImageView imageView;

    public MediaImageBinding(Object obj, View view, ImageView imageView) {
        // Three observed-field slots are reserved for the concrete binding.
        super(obj, view, 3);
        this.imageView = imageView;
    }

    public abstract void setViewModel(ProductDetailViewModel2 data);
}
