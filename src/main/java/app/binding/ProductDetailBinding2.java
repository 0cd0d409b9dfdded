/*
 * Abstract binding for a coupon detail cell. It holds twelve views, from title and price texts to
 * an action button and two images. It also holds two variables, the coupon item and its view
 * model, which the abstract setters assign. The base constructor gets a local field count of 0 and
 * only stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coupon2.CouponViewModel2;
import app.coupon3.CouponListBusinessModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
   @NonNull
   public final Button actionButton;
   @NonNull
   public final TextView badgeView;
   public CouponListBusinessModel.Item detailState;
   @NonNull
   public final TextView footerView;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final ImageView logoView;
   @NonNull
   public final TextView noteView;
   @NonNull
   public final TextView originalPriceView;
   @NonNull
   public final TextView priceView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView subtitleView;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView countView;
   public CouponViewModel2 viewModel;

   /**
    * Parameter order differs from field order. For example, the root layout comes fifth and the
    * action button tenth, so a subclass must pass views in exactly this sequence. Otherwise views
    * of the same type land in each other's fields.
    */
   public ProductDetailBinding2(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView priceView, TextView originalPriceView, ConstraintLayout rootLayout, TextView badgeView, ImageView iconView, TextView countView, ImageView logoView, Button actionButton, TextView footerView, TextView noteView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
      this.originalPriceView = originalPriceView;
      this.rootLayout = rootLayout;
      this.badgeView = badgeView;
      this.iconView = iconView;
      this.countView = countView;
      this.logoView = logoView;
      this.actionButton = actionButton;
      this.footerView = footerView;
      this.noteView = noteView;
   }

   public abstract void setDetailState(CouponListBusinessModel.Item detailState);

   public abstract void setViewModel(CouponViewModel2 viewModel);

   /** The coupon's image, which the coupon cell loads itself. */
   @NonNull
   public ImageView getCouponImage() {
      // Returns logoView rather than iconView, although both are ImageViews.
      return logoView;
   }
}
