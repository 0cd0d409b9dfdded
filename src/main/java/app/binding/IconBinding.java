/*
 * Abstract base that exposes one ImageView; the 1 passed to the superclass reserves one
 * observed-field slot for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public IconBinding(Object bindingComponent, View root,
                       ImageView iconView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
    }
}
