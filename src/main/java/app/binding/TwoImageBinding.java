/*
 * Base binding holding a left and a right ImageView, with no observable fields and no variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    public TwoImageBinding(Object component, View root, ImageView leftImage, ImageView rightImage) {
        super(component, root, 0);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
