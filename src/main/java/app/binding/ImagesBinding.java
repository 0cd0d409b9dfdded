/*
 * Abstract binding for the cell_product_placeholder layout. It holds five image views and a label
 * string whose setter is left to the concrete binding. The static inflate and bind methods create
 * or attach the concrete binding through ViewDataBinding. setImageRatio and getImageRatio are
 * aliases that carry the image ratio through the label variable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagesBinding extends ViewDataBinding {

    /**
     *  The label
     */
    public String label;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView fifthImage;


    /**
     * The image parameters are assigned in order to firstImage through fifthImage.
     */
    public ImagesBinding(Object obj, View view, ImageView firstImage, ImageView imageView, ImageView thirdImage, ImageView imageView2, ImageView imageView3) {
        super(obj, view, 0);
        this.firstImage = firstImage;
        this.secondImage = imageView;
        this.thirdImage = thirdImage;
        this.fourthImage = imageView2;
        this.fifthImage = imageView3;
    }

    public abstract void setLabel(String str);

    @androidx.annotation.NonNull
    public static ImagesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImagesBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_product_placeholder, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ImagesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null root and false, so the returned view has no parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImagesBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from cell_product_placeholder instead of inflating a new
        // one.
        return (ImagesBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_placeholder);
    }

    /** The image ratio is held in the label variable. */
    public void setImageRatio(String imageRatio) {
        setLabel(imageRatio);
    }

    public String getImageRatio() {
        // This class never assigns label, so the value returned is whatever the concrete setLabel
        // stored.
        return label;
    }
}
