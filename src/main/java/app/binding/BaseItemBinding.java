package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h1.v_2;
import app.product5.ProductDetailViewModel2;

/**
 * Base binding with a title view and one item variable; the concrete subclass implements setItem.
 */
public abstract class BaseItemBinding extends v_2 {
  @NonNull
  public final TextView titleView;

  public ProductDetailViewModel2 item;

  public BaseItemBinding(View _root, TextView titleView, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
  }

  public abstract void setItem(ProductDetailViewModel2 item);
}
