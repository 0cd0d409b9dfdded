/*
 * Abstract binding for a single ImageView that holds an image model and an image source.
 * Subclasses set them through the abstract setters, and the getters return the stored values as
 * they are.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.product.viewmodel.IqChatViewModel;
import app.product6.DefaultStyleItem2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding7 extends ViewDataBinding {

    protected DefaultStyleItem2 imageModel;
    protected IqChatViewModel imageSource;
    @NonNull
    public final ImageView imageView;

    public ImageBinding7(Object object, View rootView, ImageView imageView) {
        // No observable slots are reserved.
        super(object, rootView, 0);
        this.imageView = imageView;
    }

    public abstract void setImageModel(DefaultStyleItem2 imageModel);

    public abstract void setImageSource(IqChatViewModel imageSource);

    public DefaultStyleItem2 getImageModel() {
        return imageModel;
    }
    public IqChatViewModel getImageSource() {
        return imageSource;
    }
}
