/*
 * Abstract binding that holds the views of a price and rating row and a ProductDetailViewModel2,
 * which subclasses apply in setPriceModel. It reserves five local observable slots, which
 * subclasses can fill with updateRegistration so the row rebinds when parts of the model change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class PriceRatingBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout badgeLayout;
    /**
     * Null by default, until something writes it.
     */
    public ProductDetailViewModel2 mPriceModel;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView countView;

    public PriceRatingBinding(final Object o, final View view, final View divider, final TextView titleView, final TextView subtitleView, final LinearLayout badgeLayout, final TextView priceView, final RatingBar ratingBar, final TextView countView) {
        // Five local observable slots, field ids 0 to 4, are reserved for subclasses to register
        // model fields with updateRegistration.
        super(o, view, 5);
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeLayout = badgeLayout;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.countView = countView;
    }

    public abstract void setPriceModel(final ProductDetailViewModel2 priceModel);
}
