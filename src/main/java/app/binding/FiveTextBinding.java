/*
 * Abstract data binding for a layout of five text views, bound to one ProductDetailViewModel2 that
 * a subclass stores through setItems.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {
  public ProductDetailViewModel2 mItems;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public FiveTextBinding(Object _bindingComponent, View _root, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
    // Declares three observable local fields to ViewDataBinding for change tracking.
    super(_bindingComponent, _root, 3);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public abstract void setItems(ProductDetailViewModel2 items);


  /**
   * Returns the field as it stands, so the result is null until it is assigned.
   */
  public ProductDetailViewModel2 getItems() {

    return mItems;

  }
}
