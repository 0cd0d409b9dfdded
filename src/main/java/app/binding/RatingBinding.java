/*
 * Abstract data-binding base pairing a rating widget, a review count and a title view with one
 * BackInStockViewModel variable, rating, which a concrete subclass applies in setRating.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.backinstock.viewmodel.BackInStockViewModel;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

    @NonNull
    public final RatingView ratingView;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView titleView;

    public BackInStockViewModel rating;

    public RatingBinding(Object bindingComponent, View view, RatingView ratingView, TextView reviewCount, TextView titleView) {
        // One local field slot is reserved for an observable value that a subclass can watch.
        super(bindingComponent, view, 1);
        this.ratingView = ratingView;
        this.reviewCount = reviewCount;
        this.titleView = titleView;
    }

    public abstract void setRating(BackInStockViewModel rating);

}
