/*
 * Abstract binding for a product detail card with name, brand, image, colour, size, price, stock
 * and label views. Its variables are the product, brand, name, colour and size options, favourite
 * state, price and discount labels, and count, and the concrete binding implements their setters.
 * Beyond those setters it adds setFavorite, which forwards to setIsFavorite, and a getter for the
 * PriceView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.MediaBannerErData;

public abstract class ProductDetailBinding9 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public HomeViewModel2 product;
    public String discountLabel;
    public String brand;
    public String name;
    public MediaBannerErData sizeOption;
    public String label;
    public BaseProperty colorOption;
    public MediaBannerErData mediaBanner;
    public Integer count;
    public Boolean isFavorite;
    public String priceLabel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView brandView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView colorIcon;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView colorView;
    @NonNull
    public final PriceView priceDisplay;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final TextView labelView;
    /** The card's views as its binding names them: the image, and the size, colour and label texts. */
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView badgeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductDetailBinding9(Object obj, View view, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, TextView textView4, PriceView priceView, TextView textView5, TextView textView6) {
        // No observed-field slots are declared.
        super(obj, view, 0);
        // Views come from positional arguments: two texts, two images, two texts, the PriceView,
        // then two texts.
        this.nameView = textView;
        this.brandView = textView2;
        this.imageView = imageView;
        this.colorIcon = imageView2;
        this.sizeView = textView3;
        this.colorView = textView4;
        this.priceDisplay = priceView;
        this.stockView = textView5;
        this.labelView = textView6;
        this.favoriteIcon = imageView;
        this.priceView = textView3;
        this.discountView = textView4;
        this.badgeView = textView6;
    }

    public abstract void setBrand(String data);

    public abstract void setName(String data);

    public abstract void setColorOption(BaseProperty data);

    public abstract void setIsFavorite(Boolean data);

    public abstract void setSizeOption(MediaBannerErData data);

    public abstract void setDiscountLabel(String data);

    public abstract void setPriceLabel(String data);

    public abstract void setCount(Integer data);

    public abstract void setProduct(HomeViewModel2 data);

    public void setFavorite(Boolean data) {
        // Both setter names end in the same subclass method, so behaviour is changed in
        // setIsFavorite.
        setIsFavorite(data);
    }

    public PriceView getPriceDisplay() {
        // Returns the PriceView held in priceDisplay, a different type from the TextView held in
        // priceView.
        return priceDisplay;
    }
}
