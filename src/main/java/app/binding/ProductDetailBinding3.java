/*
 * Abstract binding base holding six views of a product detail layout, with no observable slots.
 * The constructor assigns the views in argument order (title, image, price, sale price, subtitle,
 * guideline), which differs from the field order, and the getters expose the same views under the
 * layout's names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView salePriceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order matters: the four TextViews share a type, so swapping them would put the
     * title, prices and subtitle into the wrong fields without any error.
     */
    public ProductDetailBinding3(Object object, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, Guideline guideline) {
        super(object, view, 0);
        this.titleText = textView;
        this.imageView = imageView;
        this.priceText = textView2;
        this.salePriceText = textView3;
        this.subtitleText = textView4;
        this.guideline = guideline;
    }

    /*
     * The same views under the names the layout's binding uses: the header, thumbnail, label,
     * primary and secondary texts.
     */
    public TextView getTextHeader() {
        return titleText;
    }

    public ImageView getImageThumbnail() {
        return imageView;
    }

    public TextView getTextLabel() {
        return priceText;
    }

    public TextView getTextPrimary() {
        return salePriceText;
    }

    public TextView getTextSecondary() {
        return subtitleText;
    }
}
