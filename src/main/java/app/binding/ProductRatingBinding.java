/*
 * Holds the views of a product rating row and one ProductDetailViewModel2 that the generated
 * subclass binds to them. The views are a flag, a price, a title, a review count, a rating bar, a
 * subtitle and a date, inside a container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class ProductRatingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ProductDetailViewModel2 productItem;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final PriceView priceView;

    @NonNull
    public final FlagView flagView;

    public ProductRatingBinding(Object component, View root, FlagView flagView, PriceView priceView, TextView titleText, LinearLayout container, TextView reviewCountText, RatingBar ratingBar, TextView subtitleText, TextView dateText) {
        // Reserves 13 observable field slots, indexes 0 to 12, which the subclass fills through
        // updateRegistration.
        super(component, root, 13);

        // The constructor's parameter order differs from the field declaration order, so callers
        // must pass the views in parameter order.
        this.flagView = flagView;
        this.priceView = priceView;
        this.titleText = titleText;
        this.container = container;
        this.reviewCountText = reviewCountText;
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    public abstract void setProductItem(ProductDetailViewModel2 viewModel);
}
