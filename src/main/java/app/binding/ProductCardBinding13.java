/*
 * Abstract binding for a product card's texts, images and container, driven by two models, a
 * UserStyleItem2 and a ProductDetailViewModel2. Each model has its own abstract setter for a
 * subclass to implement. No local observable slots are reserved for either model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;
import app.product6.UserStyleItem2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding13 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView imageView;
    /**
     * Starts null; the field is public, so holders of the binding read it directly.
     */
    public UserStyleItem2 mProductModel;
    @NonNull
    public final ImageView secondaryImageView;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Starts null, like mProductModel.
     */
    public ProductDetailViewModel2 mPriceModel;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;

    public ProductCardBinding13(final Object o, final View view, final TextView titleView, final TextView subtitleView, final ImageView imageView, final ImageView secondaryImageView, final ConstraintLayout container, final TextView priceView, final TextView countView) {
        // Zero local observable slots: nothing inside the two models is registered for change
        // callbacks.
        super(o, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.container = container;
        this.priceView = priceView;
        this.countView = countView;
    }

    public abstract void setProductModel(final UserStyleItem2 productModel);

    public abstract void setPriceModel(final ProductDetailViewModel2 priceModel);
}
