/*
 * Abstract binding for a product list item with the same views and variables as the product card:
 * name, flags, image, chips, favourite, price, rating, subtitle and review count, plus an item, a
 * category string and a list view model. The concrete subclass implements the setters, and getItem
 * and getViewModel read the imageModel and priceModel fields directly. No observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.search3.ProductItem2;
import app.search3.ProductListViewModel2;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final FlagView flagView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FlagView secondFlagView;
    @NonNull
    public final ChipImagesView chipImagesView;
    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView reviewCountView;
    /**
     * Matched by type, imageModel goes with setItem, titleText with setCategory and priceModel
     * with setViewModel.
     */
    public ProductItem2 imageModel;
    public String titleText;
    public ProductListViewModel2 priceModel;

    /**
     * The parameters come in a different order from the fields: titleView becomes nameView,
     * priceButton becomes priceView and reviewView becomes reviewCountView.
     */
    public ProductItemBinding(Object obj, View view, ChipImagesView chipImages, FavoriteCheckBox favorite, FlagView flagView, FlagView secondFlagView, TextView titleView, PriceView priceButton, ImageView imageView, TextView subtitleView, TextView reviewView, RatingView ratingView) {
        super(obj, view, 0);
        this.chipImagesView = chipImages;
        this.favoriteCheckBox = favorite;
        this.flagView = flagView;
        this.secondFlagView = secondFlagView;
        this.nameView = titleView;
        this.priceView = priceButton;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.reviewCountView = reviewView;
        this.ratingView = ratingView;
    }

    public abstract void setCategory(String category);

    public abstract void setItem(ProductItem2 item);

    public abstract void setViewModel(ProductListViewModel2 item);

    /** The image aspect ratio of the card, as the card's constraint takes it ("w,h"). */
    public String imageRatio;

    /**
     * Returns the field as it is, so it is null until something assigns an item to it.
     */
    public ProductItem2 getItem() {
        return imageModel;
    }

    /**
     * Returns priceModel as it is, so it is null until something assigns it.
     */
    public ProductListViewModel2 getViewModel() {
        return priceModel;
    }

}
