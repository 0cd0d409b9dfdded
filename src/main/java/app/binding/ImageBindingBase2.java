/*
 * Base binding that holds one ImageView from its layout and passes zero observable fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ImageBindingBase2(View root, ImageView img, Object obj) {
        super(obj, root, 0);
        this.imageView = img;
    }
}
