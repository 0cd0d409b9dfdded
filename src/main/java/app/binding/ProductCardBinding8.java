/*
 * Abstract binding base for a product card that holds eleven views (chip images, a favorite check
 * box, two flags, a price, a rating, an image and four texts). It declares four nullable
 * variables: a ProductListViewModel2, a ProductItem2, a quantity and an image URL. The constructor
 * stores each view under its card name and seven of them again under a second set of names, so
 * code written against either naming reaches the same view objects. No observable-field slots are
 * reserved, and subclasses supply the setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search3.ProductItem2;
import app.search3.ProductListViewModel2;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding8 extends ViewDataBinding {
    // variables
    @Nullable
    public ProductListViewModel2 productModel;
    @Nullable
    public ProductItem2 colorModel;
    /**
     * Boxed Integer, so a missing quantity is null rather than 0.
     */
    @Nullable
    public Integer quantity;
    @Nullable
    public String imageUrl;
    // views
    @NonNull
    public final ChipImagesView chipImages;
    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;
    @NonNull
    public final FlagView firstFlag;
    @NonNull
    public final FlagView secondFlag;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceLabelView;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final RatingView ratingView;

    // The same views under the names the ranking cell's binding (ProductItemBinding9) uses.
    @NonNull
    public final ChipImagesView chipImagesView;
    @NonNull
    public final FlagView flagView;
    @NonNull
    public final FlagView secondaryFlagView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView colorNameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView quantityText;

    /**
     * Views arrive by position; swapping two arguments of the same type, such as the two FlagViews
     * or any two of the four TextViews, still compiles but puts the wrong view under both of its
     * names.
     */
    public ProductCardBinding8(Object component, View root, ChipImagesView chipImages, FavoriteCheckBox favoriteCheckBox, FlagView firstFlag, FlagView secondFlag, PriceView priceView, TextView titleView, ImageView imageView, TextView subtitleView, TextView priceLabelView, TextView stockView, RatingView ratingView) {
        super(component, root, 0);
        this.chipImages = chipImages;
        this.favoriteCheckBox = favoriteCheckBox;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.priceView = priceView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.priceLabelView = priceLabelView;
        this.stockView = stockView;
        this.ratingView = ratingView;
        // The same views under the ranking cell binding's names.
        this.chipImagesView = chipImages;
        this.flagView = firstFlag;
        this.secondaryFlagView = secondFlag;
        this.nameText = titleView;
        this.colorNameText = subtitleView;
        // sizeText is the price-label view and quantityText the stock view, so writing a size or
        // quantity replaces that view's text.
        this.sizeText = priceLabelView;
        this.quantityText = stockView;
    }

    public abstract void setProductModel(@Nullable ProductListViewModel2 productModel);

    public abstract void setColorModel(@Nullable ProductItem2 colorModel);

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setImageUrl(@Nullable String imageUrl);

}
