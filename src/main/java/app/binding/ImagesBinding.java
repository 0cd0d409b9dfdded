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
     * The five image parameters map in order to the first through fifth image fields, whatever
     * their names.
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
}
