/*
 * Holds an image view and its ConstraintLayout root as final fields for a subclass binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the image line layout: the image and the root layout.
 */
public abstract class ImageLineBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageLineBaseBinding(Object bindingComponent, View root, ImageView image, ConstraintLayout rootLayout) {
        // No local observable slots are reserved.
        super(bindingComponent, root, 0);
        this.image = image;
        this.rootLayout = rootLayout;
    }
}
