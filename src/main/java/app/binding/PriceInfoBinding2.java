/*
 * Abstract data-binding base for the media banner layout with price. It holds the layout's text
 * views, two image views and a price widget, plus seven variables ranging from availability and
 * quantity to the banner layout data. Concrete subclasses bind those variables through the
 * abstract setters. inflate builds the layout together with its binding, and bind attaches to a
 * view already inflated from it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.MediaBannerLayoutData;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceInfoBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView brandView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final PriceView priceView;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView availabilityView;

    /**
     * Boxed, so it can be null when no value has been set.
     */
    public Boolean available;

    public MediaBannerLayoutData price;

    /**
     * Boxed, so it can be null when no quantity has been set.
     */
    public Integer quantity;

    public String brandName;

    public String subtitle;

    public String discountText;

    public String title;

    public PriceInfoBinding2(Object bindingComponent, View view, TextView titleView, TextView subtitleView, ImageView thumbnail, ImageView flagIcon, TextView brandView, TextView discountView, PriceView priceView, TextView quantityView, TextView availabilityView) {
        // No local field slots are reserved, so values change only through the setters.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnail = thumbnail;
        this.flagIcon = flagIcon;
        this.brandView = brandView;
        this.discountView = discountView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.availabilityView = availabilityView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setAvailable(Boolean available);

    /**
     * Returns the field as it is, which may be null.
     */
    public Boolean isAvailable() {
        return available;
    }

    public abstract void setPrice(MediaBannerLayoutData price);

    public abstract void setBrandName(String brandName);

    public abstract void setDiscountText(String discountText);

    public abstract void setQuantity(Integer quantity);

    @androidx.annotation.NonNull
    public static PriceInfoBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PriceInfoBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_with_price, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static PriceInfoBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false); the caller must attach the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PriceInfoBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must come from layout_plp_media_banner_er_with_price for the cast to hold.
        return (PriceInfoBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_with_price);
    }
}
