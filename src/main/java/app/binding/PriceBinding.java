/*
 * Abstract data-binding holder that only keeps references to a price layout's views: title,
 * subtitle, footnote and price-label text, an icon and an image, and a PriceView. It has no
 * variables, no observed fields and no inflate or bind helpers, so a subclass or caller must
 * supply the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView footnoteView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.PriceView priceView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Arguments come in a different order from the fields, with priceLabel second and priceView
     * sixth, so callers must match this list.
     */
    public PriceBinding(Object _bindingComponent, View _root
        , android.widget.TextView footnoteView
        , android.widget.TextView priceLabel
        , android.widget.ImageView iconView
        , android.widget.ImageView imageView
        , android.widget.TextView subtitleView
        , com.dorritor.ja.catalogue.view.widget.PriceView priceView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, 0);
        this.footnoteView = footnoteView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.priceLabel = priceLabel;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
