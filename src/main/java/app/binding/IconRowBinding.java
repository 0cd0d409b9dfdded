package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.home.HomeViewModel;

/**
 * Abstract binding for an icon row with a divider. The drawable and the home view model are
 * separate variables with their own setters.
 */
public abstract class IconRowBinding extends h1.v_2 {
    public static final int sUnused = 0;
    @NonNull
    public final View mDivider;
    @NonNull
    public final ImageView mIcon;
    public Drawable mIconDrawable;
    public HomeViewModel mItem;

    public IconRowBinding(Object obj, View view, View divider, ImageView imageView) {
        super(1, view, obj);
        this.mDivider = divider;
        this.mIcon = imageView;
    }

    public abstract void setIconDrawable(Drawable drawable);

    public abstract void setItem(HomeViewModel homeViewModel);
}
