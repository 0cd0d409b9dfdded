package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Base binding that holds a single icon view.
 */
public abstract class IconBinding extends h1.v_2 {

    @NonNull
    public final ImageView iconView;

    public IconBinding(Object bindingComponent, View root,
                       ImageView iconView) {
        super(1, root, bindingComponent);
        this.iconView = iconView;
    }
}
