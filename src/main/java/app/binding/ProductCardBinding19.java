/*
 * Abstract binding base for a product card with name, price and badge text, an image and a
 * ConstraintLayout, plus a ProductDetailViewModel2 item and a CmsImagePlusText status. Every view
 * is stored under two field names that point at the same object, while each variable has two
 * separate fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.product6.PdpBannerBusinessModel;
import app.product5.ProductDetailViewModel2;

public abstract class ProductCardBinding19 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    public ProductDetailViewModel2 item;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView priceView;
    public PdpBannerBusinessModel.CmsImagePlusText status;
    // The same views under the names the card bindings read them by.
    @NonNull
    public final TextView mNameView;
    @NonNull
    public final TextView mPriceView;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final TextView mBadgeView;
    @NonNull
    public final ConstraintLayout mContainer;
    // The variables as the card bindings' setters store them.
    public ProductDetailViewModel2 mItem;
    /**
     * mItem and item are independent fields, as are mStatus and status; a value written to one is
     * not seen through the other.
     */
    public PdpBannerBusinessModel.CmsImagePlusText mStatus;

    public ProductCardBinding19(Object obj, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        // The first two TextViews are the name and the price, and the third is the badge.
        this.nameView = textView;
        this.priceView = textView2;
        this.imageView = imageView;
        this.badgeView = textView3;
        this.container = constraintLayout;
        // The same views as above, under the names the card bindings read.
        this.mNameView = textView;
        this.mPriceView = textView2;
        this.mImageView = imageView;
        this.mBadgeView = textView3;
        this.mContainer = constraintLayout;
    }

    public abstract void setItem(ProductDetailViewModel2 productDetailViewModel2);

    public abstract void setStatus(PdpBannerBusinessModel.CmsImagePlusText cmsImagePlusText);
}
