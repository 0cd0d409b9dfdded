/*
 * Abstract data binding for a product detail card. It holds an image, badge, title, price, stock,
 * message, progress bar, container and a nested rating binding. A subclass binds the product state
 * and two Integer values through its setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.itemlist.ItemListStateHolder;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding6 extends ViewDataBinding {
    public static final int sUnused = 0;
    public ItemListStateHolder mProduct;
    /**
     * The price and stock values are boxed Integers, so null can be passed in place of a number.
     */
    public Integer mPriceValue;
    public Integer mStockValue;

    @NonNull
    public final ImageView mBadge;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final TextView mMessage;
    @NonNull
    public final TextView mPrice;
    @NonNull
    public final ProgressBar mProgress;
    /**
     * The rating is held as another binding object, not as a plain view.
     */
    @NonNull
    public final BaseViewBinding mRating;
    @NonNull
    public final TextView mStock;
    @NonNull
    public final TextView mTitle;

    public ProductDetailBinding6(Object component, View view, ImageView image, TextView title, BaseViewBinding rating,
                                 TextView price, TextView stock, ConstraintLayout container, ProgressBar progress, TextView message,
                                 ImageView badge) {
        // Reserves seven observable local field slots, so the subclass can watch up to seven
        // observables at once.
        super(component, view, 7);
        this.mImage = image;
        this.mTitle = title;
        this.mRating = rating;
        this.mPrice = price;
        this.mStock = stock;
        this.mContainer = container;
        this.mProgress = progress;
        this.mMessage = message;
        this.mBadge = badge;
    }

    public abstract void setPriceValue(Integer priceValue);

    public abstract void setStockValue(Integer stockValue);

    public abstract void setProduct(ItemListStateHolder product);
}
