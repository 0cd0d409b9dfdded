/*
 * Abstract data binding for a layout whose root is a ConstraintLayout. It keeps that root in a
 * final field and tracks one observable field. It also holds an items model that a subclass stores
 * through setItems() and that getItems() returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  public ProductDetailViewModel2 mItems;

  @NonNull
  public final ConstraintLayout root;

  public ConstraintBinding(Object _bindingComponent, View _root, ConstraintLayout root) {
    super(_bindingComponent, _root, 1);
    this.root = root;
  }

  public abstract void setItems(ProductDetailViewModel2 items);


  public ProductDetailViewModel2 getItems() {

    return mItems;

  }
}
