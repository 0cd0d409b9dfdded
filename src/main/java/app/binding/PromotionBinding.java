/*
 * Abstract binding with no view references that holds a promotion, a variant and a nullable
 * promotion flag, which subclasses set through three abstract setters.
 */
package app.binding;

import android.view.View;

import app.model.review.ClothesSizeFilterOption;
import app.product.viewmodel.RenleRiaViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionBinding extends ViewDataBinding {

    public ClothesSizeFilterOption mPromotion;

    public RenleRiaViewModel mVariant;

    /**
     * A boxed Boolean, so it can be null as well as true or false; it starts null.
     */
    public Boolean mPromoEnabled;

    public PromotionBinding(final View view, final Object o) {
        // Reserves no local observable slots.
        super(o, view, 0);
    }

    public abstract void setPromoEnabled(final Boolean promoEnabled);

    public abstract void setPromotion(final ClothesSizeFilterOption promotion);

    public abstract void setVariant(final RenleRiaViewModel variant);
}
