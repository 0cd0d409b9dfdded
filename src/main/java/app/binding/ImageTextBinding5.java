/*
 * Abstract binding with no variables for a layout of an image and a title text. It exposes both
 * views and tracks no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    public ImageTextBinding5(Object component, View root, ImageView imageView, TextView titleText) {
        super(component, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
