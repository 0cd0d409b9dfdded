/*
 * Holds a toolbar, an image and a linear container, plus a HomeViewModel that a concrete subclass
 * stores through setProduct; DetailToolbarBinding embeds it as its header.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ImageToolbarBinding extends ViewDataBinding
{
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    public HomeViewModel product;
    
    public ImageToolbarBinding(final Object o, final View view, final ImageView image, final LinearLayout container, final Toolbar toolbar) {
        // Zero observable slots, so the subclass registers no listeners on fields.
        super(o, view, 0);
        this.image = image;
        this.container = container;
        this.toolbar = toolbar;
    }
    
    public abstract void setProduct(@Nullable final HomeViewModel p0);
}
