package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Abstract binding holding an image view and a title text. It declares no variables or setters.
 */
public abstract class ImageTextBinding5 extends h1.v_2 {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    public ImageTextBinding5(Object component, View root, ImageView imageView, TextView titleText) {
        super(0, root, component);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
