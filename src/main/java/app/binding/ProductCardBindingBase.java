/*
 * Declares the product card's seven views and four variables: pricing, product, label and count.
 * The subclass implements the setters. The constructor only keeps the view references passed in,
 * in the order given, and reserves one observed local field. The variables are public and nullable
 * and are not set here, so all four start as null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search3.ProductItem2;
import app.search3.ProductListViewModel2;
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the product card: image, title, price, flags, favourite box and chip images.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {

    @NonNull
    public final AutoFitChipImagesView chipImagesView;

    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;

    @NonNull
    public final FlagView primaryFlag;

    @NonNull
    public final FlagView secondaryFlag;

    @NonNull
    public final PriceView priceView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    public ProductItem2 pricing;

    public ProductListViewModel2 product;

    public String label;

    /**
     * Boxed, so null can stand for no count as distinct from zero.
     */
    public Integer count;

    public ProductCardBindingBase(Object bindingComponent, View root, AutoFitChipImagesView chipImagesView, FavoriteCheckBox favoriteCheckBox, FlagView primaryFlag, FlagView secondaryFlag, PriceView priceView, TextView titleView, ImageView imageView) {
        // One local field: a subclass may register one observable here, and its changes reach
        // onFieldChange with local id 0.
        super(bindingComponent, root, 1);
        this.chipImagesView = chipImagesView;
        this.favoriteCheckBox = favoriteCheckBox;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.priceView = priceView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public abstract void setPricing(@Nullable ProductItem2 pricing);

    public abstract void setProduct(@Nullable ProductListViewModel2 product);

    public abstract void setLabel(@Nullable String label);

    public abstract void setCount(@Nullable Integer count);
}
