package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;

public abstract class ConstraintBinding extends h1.v_2 {
  public ProductDetailViewModel2 mItems;

  /**
   * This is the ConstraintLayout passed in, kept separate from the _root view handed to the
   * superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  public ConstraintBinding(Object _bindingComponent, View _root, ConstraintLayout root) {
    super(1, _root, _bindingComponent);
    this.root = root;
  }

  public abstract void setItems(ProductDetailViewModel2 items);
}
