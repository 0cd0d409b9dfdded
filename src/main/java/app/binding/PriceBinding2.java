/*
 * Abstract binding base for a price layout that stores a label, a PriceView, an original-price
 * TextView and a discount TextView, and declares a ProductDetailViewModel2 variable for subclasses
 * to bind; the super constructor reserves seven observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product5.ProductDetailViewModel2;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBinding2 extends ViewDataBinding {
    // variables
    @Nullable
    public ProductDetailViewModel2 priceModel;
    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView originalPriceView;
    @NonNull
    public final TextView discountView;
    /** The alteration row's position, length and method texts, as its binding names them (the label, original-price and discount views). */
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView lengthText;
    @NonNull
    public final TextView methodText;

    public PriceBinding2(Object component, View root, TextView labelView, PriceView priceView, TextView originalPriceView, TextView discountView) {
        super(component, root, 7);
        this.labelView = labelView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        // Each of these three is the same object as the field assigned above it, so text set
        // through either name changes the one TextView.
        this.positionText = labelView;
        this.lengthText = originalPriceView;
        this.methodText = discountView;
    }

    public abstract void setPriceModel(@Nullable ProductDetailViewModel2 priceModel);

}
