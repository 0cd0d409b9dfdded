package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.item.CartSummaryState;
import app.home.SearchViewModel;
import h1.v_2;

public abstract class CartSummaryBinding extends v_2 {
   @NonNull
   public final ConstraintLayout containerLayout;
   @NonNull
   public final ImageView imageView;
   public SearchViewModel productViewModel;
   public CartSummaryState summary;
   @NonNull
   public final TextView titleView;

   /**
    * Unlike its siblings, this constructor takes the root first and the binding component last. It
    * passes them to super in super's own order.
    */
   public CartSummaryBinding(View root, ImageView imageView, TextView titleView, ConstraintLayout containerLayout, Object bindingComponent) {
      super(0, root, bindingComponent);
      this.imageView = imageView;
      this.containerLayout = containerLayout;
      this.titleView = titleView;
   }

   public abstract void setSummary(CartSummaryState summary);

   public abstract void setProductViewModel(SearchViewModel productViewModel);
}
