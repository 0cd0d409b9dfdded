/*
 * Abstract data-binding base that only holds seven views of a product tile: five text views, a
 * main image and a badge icon. It declares no variables or setters and reserves no local field
 * slots, so a subclass or caller fills these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ProductTileBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView labelView;

    public ProductTileBinding2(Object bindingComponent, View view, TextView nameView, TextView codeView, TextView priceView, TextView stockView, ImageView imageView, ImageView badgeIcon, TextView labelView) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
        this.codeView = codeView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.imageView = imageView;
        this.badgeIcon = badgeIcon;
        this.labelView = labelView;
    }

}
