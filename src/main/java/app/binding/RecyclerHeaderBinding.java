package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;

/**
 * Abstract list with a title and subtitle. mItems holds one ProductDetailViewModel2 and stays null
 * until assigned.
 */
public abstract class RecyclerHeaderBinding extends h1.v_2 {
  public ProductDetailViewModel2 mItems;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public RecyclerHeaderBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView title, TextView subtitle) {
    super(2, _root, _bindingComponent);
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItems(ProductDetailViewModel2 items);
}
