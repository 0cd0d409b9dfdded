/*
 * Abstract data binding for a row with an icon and one other view held in mDivider. A subclass's
 * abstract setters bind a Drawable and a HomeViewModel item, and the getters return the
 * mIconDrawable and mItem fields.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final View mDivider;
    @NonNull
    public final ImageView mIcon;
    public Drawable mIconDrawable;
    public HomeViewModel mItem;

    public IconRowBinding(Object obj, View view, View divider, ImageView imageView) {
        // Reserves one observable local field slot for a subclass to register.
        super(obj, view, 1);
        this.mDivider = divider;
        this.mIcon = imageView;
    }

    /** The badge view of layout_notification_with_badge (the view bound before the icon). */
    public View getNotificationBadge() {
        return mDivider;
    }

    public Drawable getIconDrawable() {
        return mIconDrawable;
    }

    public HomeViewModel getItem() {
        return mItem;
    }

    public abstract void setIconDrawable(Drawable drawable);

    public abstract void setItem(HomeViewModel homeViewModel);
}
