/*
 * Keeps the seven image views of a grid as final fields, set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the seven-image grid; each image is the view at its own slot (first at 1 ... seventh at 7).
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView seventhImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final ImageView sixthImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView firstImage;

    /**
     * Parameters run seventh, fourth, second, fifth, sixth, third, first rather than in slot
     * order, so a caller must pass views in exactly this sequence or the fields will hold the
     * wrong images.
     */
    public ImageGridBinding(Object bindingComponent, View root, ImageView seventhImage, ImageView fourthImage, ImageView secondImage, ImageView fifthImage, ImageView sixthImage, ImageView thirdImage, ImageView firstImage) {
        super(bindingComponent, root, 0);
        this.seventhImage = seventhImage;
        this.fourthImage = fourthImage;
        this.secondImage = secondImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.thirdImage = thirdImage;
        this.firstImage = firstImage;
    }
}
