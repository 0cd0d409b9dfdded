/*
 * Abstract binding base that only stores four views of a rating-and-price layout (a PriceView, a
 * title, a rating-count text and a RatingBar) and reserves no observable-field slots; it declares
 * no variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingPriceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView rateCountView;
    @NonNull
    public final RatingBar ratingBar;

    public RatingPriceBinding(Object component, View root, PriceView priceView, TextView titleView, TextView rateCountView, RatingBar ratingBar) {
        super(component, root, 0);
        this.priceView = priceView;
        this.titleView = titleView;
        this.rateCountView = rateCountView;
        this.ratingBar = ratingBar;
    }

}
