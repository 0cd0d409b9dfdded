/*
 * Abstract binding for a RecyclerView list with a loading flag and an items model, both set
 * through abstract setters; it tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding6 extends ViewDataBinding {
  public Boolean mLoading;

  @NonNull
  public final RecyclerView list;

  public ListBinding6(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

  /**
   * Takes no argument, unlike the other setters.
   */
  public abstract void setListener();

  public abstract void setLoading(Boolean loading);

  public abstract void setItems(ProductDetailViewModel2 items);
}
