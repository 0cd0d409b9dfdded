/*
 * Declares the abstract binding for a layout with three image views, stored in argument order as
 * image1 to image3, and passes 0 observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;

    public ThreeImageBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, 0);
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
    }
}
