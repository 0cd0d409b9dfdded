/*
 * Abstract binding for a product tile. It holds eight views (chips, favourite checkbox, new and
 * sale flags, price, image, title and subtitle) and variable fields for the image URL, price item
 * and product view model. Subclasses implement the four setters. setFavorite has no matching field
 * in this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product6.Item;
import recommendation.RecommendationViewModel;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding10 extends ViewDataBinding {

    @NonNull
    public final ChipImagesView chipImages;
    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;
    @NonNull
    public final FlagView flagNew;
    @NonNull
    public final FlagView flagSale;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
    public String mImageUrl;
    public Item mPrice;
    public RecommendationViewModel mProduct;

    /**
     * The two FlagView parameters sit side by side, so passing new and sale in swapped order still
     * compiles but binds the wrong views.
     */
    public ProductItemBinding10(Object _bindingComponent, View _root
        , ChipImagesView chipImages, FavoriteCheckBox favoriteCheckBox, FlagView flagNew, FlagView flagSale, PriceView priceView, ImageView imageView, TextView titleView, TextView subtitleView
    ) {
        // A local field count of 0 means this base class registers no observables of its own.
        super(_bindingComponent, _root, 0);
        this.chipImages = chipImages;
        this.favoriteCheckBox = favoriteCheckBox;
        this.flagNew = flagNew;
        this.flagSale = flagSale;
        this.priceView = priceView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setImageUrl(String ImageUrl);
    public abstract void setPrice(Item Price);
    public abstract void setProduct(RecommendationViewModel Product);
    public abstract void setFavorite(java.lang.Boolean Favorite);
}
