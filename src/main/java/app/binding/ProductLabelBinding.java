/*
 * Declares three text views, two icons and a badge text view for a product label layout, with no
 * bound variables and no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ProductLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView badgeText;

    /**
     * Views must be passed in parameter order. The TextViews and ImageViews are easy to swap
     * without a compile error.
     */
    public ProductLabelBinding(Object _bindingComponent, View _root, TextView primaryText, TextView secondaryText, TextView tertiaryText, ImageView leftIcon, ImageView rightIcon, TextView badgeText) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeText = badgeText;
    }

}
