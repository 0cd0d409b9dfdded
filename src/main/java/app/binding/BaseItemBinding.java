/*
 * Abstract binding base that holds a non-null title TextView and a public ProductDetailViewModel2
 * item, and reserves zero observable field slots; concrete bindings supply setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public ProductDetailViewModel2 item;

  public BaseItemBinding(View _root, TextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setItem(ProductDetailViewModel2 item);
}
