/*
 * Abstract binding base exposing a layout's ImageView, with no bound variables and no observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;


    public ImageBinding2(Object target, View root, ImageView imageView) {
        super(target, root, 0);
        this.imageView = imageView;
    }
}
