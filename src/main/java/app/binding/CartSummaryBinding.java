/*
 * Declares an abstract cart summary binding that holds an image, a title and a container view,
 * plus two variables that the abstract setters assign. The base constructor gets a local field
 * count of 0, so nothing is tracked at this level.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.item.MediaBannerFloatingTicker;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class CartSummaryBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout containerLayout;
   @NonNull
   public final ImageView imageView;
   public HomeViewModel2 productViewModel;
   public MediaBannerFloatingTicker summary;
   @NonNull
   public final TextView titleView;

   /**
    * Unlike the concrete bindings, this takes the root first and the binding component last, so
    * subclass calls must pass arguments in this order.
    */
   public CartSummaryBinding(View root, ImageView imageView, TextView titleView, ConstraintLayout containerLayout, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.containerLayout = containerLayout;
      this.titleView = titleView;
   }

   public abstract void setSummary(MediaBannerFloatingTicker summary);

   public abstract void setProductViewModel(HomeViewModel2 productViewModel);
}
