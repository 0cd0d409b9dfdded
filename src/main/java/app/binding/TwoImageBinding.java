package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import h1.v_2;

/**
 * Two images with no bound variables. Left comes before right in the constructor.
 */
public abstract class TwoImageBinding extends v_2 {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    public TwoImageBinding(Object component, View root, ImageView leftImage, ImageView rightImage) {
        super(0, root, component);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
