/*
 * Abstract binding for a price row of eight views: badge, label, left and right icons, subtitle,
 * price, old price and title. It has no variables and no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final PriceView price;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the field order: both icons come before subtitle, and title
     * comes last after the old price.
     */
    public PriceRowBinding(Object obj, View view, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, PriceView priceView, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.badge = textView;
        this.label = textView2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.subtitle = textView3;
        this.price = priceView;
        this.oldPrice = textView4;
        this.title = textView5;
    }
}
