package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalogue.item.BaseProperty;
import app.catalogue.item.NewImagePlusTextData;
import app.home.HomeViewModel2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the small image-and-text item: the image and its text views.
 */
public abstract class ImageTextSmallItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView colorText;

    public NewImagePlusTextData sizeInfo;

    public HomeViewModel2 product;

    public Boolean favorite;

    public BaseProperty stockInfo;

    public ImageTextSmallItemBinding(Object bindingComponent, View root, TextView nameText, ImageView image, TextView priceText, TextView oldPriceText, TextView badgeText, TextView sizeText, TextView colorText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.image = image;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
        this.sizeText = sizeText;
        this.colorText = colorText;
    }

    public abstract void setSizeInfo();

    public abstract void setProduct(@Nullable HomeViewModel2 product);

    public abstract void setFavorite(@Nullable Boolean favorite);

    public abstract void setStockInfo(@Nullable BaseProperty stockInfo);
}
