package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;

/**
 * Abstract list with a boxed loading flag, which may be null, and its items held as one
 * ProductDetailViewModel2.
 */
public abstract class ListItemsBinding extends h1.v_2 {
  public Boolean mLoading;

  public ProductDetailViewModel2 mItems;

  @NonNull
  public final RecyclerView list;

  public ListItemsBinding(Object _bindingComponent, View _root, RecyclerView list) {
    super(0, _root, _bindingComponent);
    this.list = list;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setItems(ProductDetailViewModel2 items);
}
