package app.binding;

import android.view.View;

import app.model.review.ClothesSizeFilterOption;
import app.product.viewmodel.RenleRiaViewModel;
import h1.v_2;

/**
 * Subclasses keep the three setters' values in the m-prefixed fields.
 */
public abstract class PromotionBinding extends v_2 {

    public ClothesSizeFilterOption mPromotion;

    public RenleRiaViewModel mVariant;

    /**
     * A boxed Boolean, null until setPromoEnabled runs.
     */
    public Boolean mPromoEnabled;

    /**
     * The view comes before the Object argument.
     */
    public PromotionBinding(final View view, final Object o) {
        super(0, view, o);
    }

    public abstract void setPromoEnabled(final Boolean promoEnabled);

    public abstract void setPromotion(final ClothesSizeFilterOption promotion);

    public abstract void setVariant(final RenleRiaViewModel variant);
}
