/*
 * Abstract data binding for a divider with title and subtitle texts, bound to one
 * ProductDetailViewModel2 that a subclass sets.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextPairBinding extends ViewDataBinding {
  public ProductDetailViewModel2 mItems;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ViewTextPairBinding(Object _bindingComponent, View _root, View divider,
      TextView titleText, TextView subtitleText) {
    // Declares two observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItems(ProductDetailViewModel2 items);


  /**
   * Returns the stored field, null until assigned.
   */
  public ProductDetailViewModel2 getItems() {

    return mItems;

  }
}
