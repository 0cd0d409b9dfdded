package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a single label driven by a ProductDetailViewModel2; subclasses implement
 * setPriceModel, and the getter returns the stored mPriceModel, which is null by default.
 */
public abstract class SingleLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;
    public ProductDetailViewModel2 mPriceModel;

    public SingleLabelBinding(final Object o, final View view, final TextView labelView) {
        // Reserves no local observable slots.
        super(o, view, 0);
        this.labelView = labelView;
    }

    public abstract void setPriceModel(final ProductDetailViewModel2 priceModel);

    public ProductDetailViewModel2 getPriceModel() { return mPriceModel; }
}
