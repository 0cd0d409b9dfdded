/*
 * Abstract binding for a RecyclerView list that tracks no observable fields. Its fields back a
 * loading flag and an items model, which are assigned through abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemsBinding extends ViewDataBinding {
  public Boolean mLoading;

  public ProductDetailViewModel2 mItems;

  @NonNull
  public final RecyclerView list;

  public ListItemsBinding(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setItems(ProductDetailViewModel2 items);
}
