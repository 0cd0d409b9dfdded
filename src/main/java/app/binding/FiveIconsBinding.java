/*
 * Keeps five icon views of one layout, passed in by a subclass; it binds no data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the five-icon group; each icon is the view at its own slot (first at 1 ... fifth at 5).
 */
public abstract class FiveIconsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * The order is second, fifth, first, third, fourth, matching the field order rather than the
     * slot numbers in the class comment, so mixing them up swaps icons.
     */
    public FiveIconsBinding(Object bindingComponent, View root, ImageView secondIcon, ImageView fifthIcon, ImageView firstIcon, ImageView thirdIcon, ImageView fourthIcon) {
        super(bindingComponent, root, 0);
        this.secondIcon = secondIcon;
        this.fifthIcon = fifthIcon;
        this.firstIcon = firstIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }
}
