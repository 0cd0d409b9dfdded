/*
 * Holds the six views of a product row and the eight variables a generated subclass binds: the
 * name, the price texts, the discount, the size and colour models, the quantity and a
 * HomeViewModel2. Four of the views are also stored under a second name. Code written against the
 * banner binding's field names therefore reaches the same TextView and ImageView objects as code
 * using the primary names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalogue.item.BaseProperty;
import app.catalogue.item.MediaBannerErData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public HomeViewModel2 productModel;

    public String name;

    public String priceText;

    public String originalPrice;

    public String discountText;

    public BaseProperty sizeModel;

    public MediaBannerErData colorModel;

    /**
     * Boxed, so the quantity may be null when none is set.
     */
    public Integer quantity;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView stockView;

    /** nameView, under the name the banner binding (ProductItemBinding11) uses. */
    @NonNull
    public final TextView mboundView1;

    /** priceView, under the name the banner binding uses. */
    @NonNull
    public final TextView subtitleView;

    /** thumbnailView, under the name the banner binding uses. */
    @NonNull
    public final ImageView person;

    /** favoriteButton, under the name the banner binding uses. */
    @NonNull
    public final ImageView title;

    public ProductDetailsBinding(Object component, View root, TextView nameView, TextView priceView, ImageView thumbnail, ImageView button, TextView badgeView, TextView stockView) {
        // No observable fields are registered, so every change has to arrive through the abstract
        // setters.
        super(component, root, 0);
        this.nameView = nameView;
        this.priceView = priceView;
        this.thumbnailView = thumbnail;
        this.favoriteButton = button;
        this.badgeView = badgeView;
        this.stockView = stockView;
        // The same views under the banner binding's names.
        this.mboundView1 = nameView;
        this.subtitleView = priceView;
        this.person = thumbnail;
        this.title = button;
    }

    /**
     * The generated subclass implements each setter.
     */
    public abstract void setName(@Nullable String str);

    public abstract void setPriceText(@Nullable String str);

    public abstract void setSizeModel(@Nullable BaseProperty baseProperty);

    public abstract void setColorModel(@Nullable MediaBannerErData mediaBannerErData);

    public abstract void setOriginalPrice(@Nullable String str);

    public abstract void setDiscountText(@Nullable String str);

    public abstract void setQuantity(@Nullable Integer num);

    public abstract void setProductModel(@Nullable HomeViewModel2 homeViewModel2);
}
