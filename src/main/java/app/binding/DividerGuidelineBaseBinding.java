/*
 * Holds five image views of one layout, which a subclass passes in; it binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the five-image row; each image is the view at its own slot (first at 1 ... fifth at 5).
 */
public abstract class DividerGuidelineBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView fourthImage;

    /**
     * Parameters come in the order second, third, fifth, first, fourth, not in slot order, so a
     * caller that passes them by slot swaps the images.
     */
    public DividerGuidelineBaseBinding(Object bindingComponent, View root, ImageView secondImage, ImageView thirdImage, ImageView fifthImage, ImageView firstImage, ImageView fourthImage) {
        super(bindingComponent, root, 0);
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fifthImage = fifthImage;
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
    }
}
