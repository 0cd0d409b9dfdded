package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import h1.v_2;

/**
 * One text view bound to a ProductDetailViewModel2; subclasses keep setPriceModel's value in
 * mPriceModel.
 */
public abstract class SingleLabelBinding extends v_2 {

    @NonNull
    public final TextView labelView;
    public ProductDetailViewModel2 mPriceModel;

    public SingleLabelBinding(final Object o, final View view, final TextView labelView) {
        super(0, view, o);
        this.labelView = labelView;
    }

    public abstract void setPriceModel(final ProductDetailViewModel2 priceModel);
}
