package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Abstract base exposing the single ImageView of its layout.
 */
public abstract class ImageBinding2 extends h1.v_2 {


    @NonNull
    public final ImageView imageView;


    public ImageBinding2(Object target, View root, ImageView imageView) {
        super(0, root, target);
        this.imageView = imageView;
    }
}
