/*
 * Abstract base binding that holds one image view and declares no observable fields, so the base
 * constructor gets a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;

    public ImageItemBinding(View _root
        , ImageView imageView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
