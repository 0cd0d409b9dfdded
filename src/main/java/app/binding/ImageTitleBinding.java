/*
 * Abstract binding for a layout with two ImageViews and an image URL variable, which the concrete
 * subclass binds through setImageUrl. No observable fields are tracked, and sViewsWithIds is fixed
 * at 0 in the static block.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public static final int sViewsWithIds;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView titleImageView;
    public String imageUrl;

    public ImageTitleBinding(Object obj, View view, ImageView imageView, ImageView titleImageView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleImageView = titleImageView;
    }

    public abstract void setImageUrl(String url);

    static {
        sViewsWithIds = 0;
    }
}
