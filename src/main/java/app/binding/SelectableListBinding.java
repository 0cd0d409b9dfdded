package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;

/**
 * Holds one RecyclerView. mSelected is a boxed Boolean and may be null. Subclasses implement both
 * setters.
 */
public abstract class SelectableListBinding extends h1.v_2 {
  public Boolean mSelected;

  @NonNull
  public final RecyclerView list;

  public SelectableListBinding(View _root, RecyclerView list, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.list = list;
  }

  public abstract void setItems(ProductDetailViewModel2 items);

  public abstract void setSelected(Boolean selected);
}
