/*
 * Holds the six views of layout_plp_media_banner_er_default together with six variables: four
 * strings, a MediaBannerLayoutData and a boxed count. A generated subclass binds these through the
 * abstract setters. inflate and bind obtain that subclass through ViewDataBinding with no binding
 * component, and the one-argument inflate leaves the view unattached.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cms.layout.MediaBannerLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding4 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public String title;

    public String subtitle;

    public String priceText;

    public String badge;

    public MediaBannerLayoutData itemModel;

    public Integer count;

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

    public ProductSummaryBinding4(Object component, View root, TextView nameAndSale, TextView priceView, ImageView thumbnail, ImageView button, TextView badge, TextView stockView) {
        // No observable fields are registered; view updates come only from the setters.
        super(component, root, 0);
        this.nameView = nameAndSale;
        this.priceView = priceView;
        this.thumbnailView = thumbnail;
        this.favoriteButton = button;
        this.badgeView = badge;
        this.stockView = stockView;
    }

    public abstract void setTitle(@Nullable String str);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setItemModel(@Nullable MediaBannerLayoutData mediaBannerLayoutData);

    public abstract void setPriceText(@Nullable String str);

    public abstract void setBadge(@Nullable String str);

    public abstract void setCount(@Nullable Integer num);

    @androidx.annotation.NonNull
    public static ProductSummaryBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout decides which concrete class the data binding mapper returns.
        return ViewDataBinding.<ProductSummaryBinding4>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_default, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProductSummaryBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductSummaryBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated layout_plp_media_banner_er_default.
        return (ProductSummaryBinding4) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_default);
    }
}
