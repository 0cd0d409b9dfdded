/*
 * Holds a toolbar, a container, two images, and title and subtitle texts. It also holds a click
 * listener and a HomeViewModel2 that a concrete subclass stores through setClickHandler and
 * setProductList.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeViewModel2;
import app.listener.ClickHandler;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding2 extends ViewDataBinding
{
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setClickHandler runs.
     */
    @Nullable
    public View.OnClickListener clickListener;
    public HomeViewModel2 product;
    
    /**
     * Views arrive in this order: title, image, subtitle, second image, container, toolbar.
     */
    public ToolbarListBinding2(final Object o, final View view, final TextView titleText, final ImageView imageView, final TextView subtitleText, final ImageView secondImage, final LinearLayout container, final Toolbar toolbar) {
        // Two observable slots for the subclass's listeners.
        super(o, view, 2);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.secondImage = secondImage;
        this.container = container;
        this.toolbar = toolbar;
    }
    
    public abstract void setClickHandler(@Nullable final View.OnClickListener p0);
    
    public abstract void setProductList(@Nullable final HomeViewModel2 p0);
}
