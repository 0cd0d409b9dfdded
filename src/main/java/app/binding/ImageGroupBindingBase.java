/*
 * Keeps five image views as final fields, fixed when a subclass constructs it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the five-image group; imageViewN is the view at slot N.
 */
public abstract class ImageGroupBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    /**
     * Parameters come in the order 4, 3, 5, 1, 2; passing views in slot order would swap the
     * fields.
     */
    public ImageGroupBindingBase(Object bindingComponent, View root, ImageView imageView4, ImageView imageView3, ImageView imageView5, ImageView imageView1, ImageView imageView2) {
        super(bindingComponent, root, 0);
        this.imageView4 = imageView4;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }
}
