/*
 * Abstract base binding that exposes one ImageView; the 0 passed to ViewDataBinding means it
 * observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ImageBinding5(final Object o, final View view, final ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }
}
