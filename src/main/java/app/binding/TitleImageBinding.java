/*
 * Holds a binding that exposes a title text view, an image view and a subtitle text view, with no
 * bound variables and no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    public TitleImageBinding(Object _bindingComponent, View _root,
            TextView title, ImageView image, TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }
}
