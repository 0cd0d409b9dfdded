/*
 * Abstract binding around one ImageView with three variables: secondary, primary and media. Each
 * has a public field and a getter that reads it back. Storing the values and binding them is left
 * to the abstract setters of the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product6.ContentType;
import app.product6.StylingItem;
import androidx.databinding.ViewDataBinding;

public abstract class ImageModelBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView imageView;


    public ContentType secondaryItem;
    public StylingItem primaryItem;
    public ProductDetailViewModel2 mediaItem;

    public ImageModelBinding(Object o, View view, ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }

    public abstract void setSecondary(ContentType secondary);

    public abstract void setPrimary(StylingItem primary);

    public abstract void setMedia(ProductDetailViewModel2 media);

    public StylingItem getPrimary() {
        return primaryItem;
    }

    public ContentType getSecondary() {
        return secondaryItem;
    }

    public ProductDetailViewModel2 getMedia() {
        return mediaItem;
    }
}
