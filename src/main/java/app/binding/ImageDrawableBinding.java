/*
 * Holds one ImageView together with a Drawable and a HomeViewModel that concrete subclasses store
 * through the two abstract setters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.HomeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDrawableBinding extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final ImageView image;
    /**
     * Null until setDrawable runs.
     */
    @Nullable
    public Drawable drawable;
    public HomeViewModel product;

    static {
        ZERO = 0;
    }
    
    public ImageDrawableBinding(final Object o, final View view, final ImageView image) {
        // No observable slots, so subclasses register no field listeners.
        super(o, view, 0);
        this.image = image;
    }
    
    public abstract void setDrawable(@Nullable final Drawable p0);
    
    public abstract void setProduct(@Nullable final HomeViewModel p0);
}
