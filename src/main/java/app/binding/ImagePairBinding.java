/*
 * Declares the binding for a row of two images, a nested ImagePagerBinding, a thumbnail and a
 * caption, bound to a FavoriteActionMenuViewModel and a FavoriteProductItem; the two setters and
 * refresh are left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.favorites2.FavoriteActionMenuViewModel;
import app.favorites2.FavoriteProductItem;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImagePagerBinding pager;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView caption;

    public FavoriteActionMenuViewModel primary;

    public FavoriteProductItem secondary;

    public ImagePairBinding(Object _bindingComponent, View _root,
            ImageView icon, ImageView badge, ImagePagerBinding pager, ImageView thumbnail,
            TextView caption) {
        // Reserves two observable-field slots in the base class for subclasses to register
        // observables in.
        super(_bindingComponent, _root, 2);
        this.icon = icon;
        this.badge = badge;
        this.pager = pager;
        this.thumbnail = thumbnail;
        this.caption = caption;
    }

    public abstract void setPrimary(FavoriteActionMenuViewModel primary);

    public abstract void setSecondary(FavoriteProductItem secondary);

    public abstract void refresh();
}
