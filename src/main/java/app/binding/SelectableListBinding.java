/*
 * Abstract data binding for a layout holding one RecyclerView, with a Boolean selected variable
 * and an items setter that a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableListBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mSelected;

  @NonNull
  public final RecyclerView list;

  public SelectableListBinding(View _root, RecyclerView list, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

  public abstract void setItems(ProductDetailViewModel2 items);

  public abstract void setSelected(Boolean selected);
}
