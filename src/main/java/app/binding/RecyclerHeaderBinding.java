/*
 * Abstract binding for a RecyclerView with a title and a subtitle. It tracks two observable fields
 * and leaves storing the items model to a subclass's setItems().
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  public ProductDetailViewModel2 mItems;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public RecyclerHeaderBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 2);
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItems(ProductDetailViewModel2 items);
}
