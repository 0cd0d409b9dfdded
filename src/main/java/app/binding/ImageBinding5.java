package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Exposes one image view and declares no variables.
 */
public abstract class ImageBinding5 extends h1.v_2 {
    @NonNull
    public final ImageView imageView;

    public ImageBinding5(final Object o, final View view, final ImageView imageView) {
        super(0, view, o);
        this.imageView = imageView;
    }
}
