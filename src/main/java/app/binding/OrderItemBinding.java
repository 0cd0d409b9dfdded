/*
 * Abstract binding for an order line with title, subtitle, price, quantity and total texts, a
 * ConstraintLayout and a nested option list. It is fed by a ProductDetailViewModel2 product and a
 * Boolean selected flag through subclass setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class OrderItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView totalView;

  /**
   * A ConstraintLayout field named root, separate from the _root view handed to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView optionList;

  public Boolean selected;

  public ProductDetailViewModel2 product;

  /**
   * Parameters arrive in a different order from the field declarations, so the views must be
   * passed in this order.
   */
  public OrderItemBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView, TextView priceView, ConstraintLayout root, RecyclerView optionList,
      TextView quantityView, TextView totalView) {
    // Eight slots are reserved for observable values that the subclass watches for changes.
    super(_bindingComponent, _root, 8);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.root = root;
    this.optionList = optionList;
    this.quantityView = quantityView;
    this.totalView = totalView;
  }

  public abstract void setProduct(ProductDetailViewModel2 product);

  public abstract void setSelected(Boolean selected);
}
