/*
 * Abstract binding for the cell_review layout, holding seven text views, a RatingView and a
 * product variable. setProduct and setDetails are left to the concrete binding, and setDetails has
 * no backing field in this class. inflate creates the layout through inflateInternal with no
 * binding component, and bind wraps an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.backinstock.viewmodel.BackInStockViewModel;
import app.backinstock.model.ReviewItem;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding10  extends ViewDataBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView colorView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final TextView reviewCountView;
    @NonNull
    public final TextView sizeView;
    public ReviewItem product;
    /**
     * Views are not assigned in parameter order. tv5 becomes sizeView and tv6 becomes
     * reviewCountView, with ratingView between them, so callers must pass the views in exactly
     * this sequence.
     */
    public ProductDetailBinding10(Object obj, View view, TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, RatingView ratingView, TextView tv6) {
        super(obj, view, 0);

        this.descriptionView = tv;
        this.codeView = tv1;
        this.colorView = tv2;
        this.nameView = tv3;
        this.priceView = tv4;
        this.ratingView = ratingView;
        this.reviewCountView = tv6;
        this.sizeView = tv5;
    }

    public abstract void setProduct(ReviewItem v);

    public abstract void setDetails(BackInStockViewModel v);

    @androidx.annotation.NonNull
    public static ProductDetailBinding10 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailBinding10>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_review, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProductDetailBinding10 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null root and false, so the caller must attach the returned root view itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductDetailBinding10 bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the cell_review layout id so ViewDataBinding.bind builds the matching binding for
        // an inflated view.
        return (ProductDetailBinding10) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_review);
    }
}
