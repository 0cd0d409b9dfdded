/*
 * Base binding for a product card, exposing the chip image strip, favorite check box, two flag
 * views, price view, image view and name view. It also holds name, favorite, priceInfo and item
 * variables, whose abstract setters decide how they reach those views. The constructor only stores
 * the view references, and the zero passed to super means no observable fields are tracked at this
 * level.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product6.ProductItem2;
import app.product5.ProductDetailViewModel2;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class ProductCardBinding6 extends ViewDataBinding {

    @NonNull
    public final AutoFitChipImagesView chipImages;
    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;
    @NonNull
    public final FlagView flagView;
    @NonNull
    public final FlagView saleFlag;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    /**
     * The variable fields start null; nothing in this class writes them.
     */
    public String name;
    public Boolean favorite;
    public ProductItem2 priceInfo;
    public ProductDetailViewModel2 item;

    public ProductCardBinding6(Object obj, View container, AutoFitChipImagesView chipImages,
                               FavoriteCheckBox favoriteCheckBox, FlagView flagView,
                               FlagView saleFlag, PriceView priceView, ImageView imageView,
                               TextView nameView) {
        // container is the card's root view, handed to the library.
        super(obj, container, 0);
        this.chipImages = chipImages;
        this.favoriteCheckBox = favoriteCheckBox;
        this.flagView = flagView;
        this.saleFlag = saleFlag;
        this.priceView = priceView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    public abstract void setName(String name);

    public abstract void setFavorite(Boolean favorite);

    public abstract void setPriceInfo(ProductItem2 priceInfo);

    public abstract void setItem(ProductDetailViewModel2 item);

}
