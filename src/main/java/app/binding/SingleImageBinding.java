package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import databinding.BaseBinding;

/**
 * Holds a single ImageView with no variables.
 */
public abstract class SingleImageBinding extends BaseBinding {
    @NonNull
    public final ImageView image;

    public SingleImageBinding(Object obj, View view, ImageView imageView) {
        super(0, view, obj);
        this.image = imageView;
    }
}
