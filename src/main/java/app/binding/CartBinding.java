/*
 * Abstract data-binding holder for a layout with a header sub-binding, two RecyclerViews and a
 * footer RelativeLayout. A concrete subclass implements the setters that feed the checked flag and
 * the product into the views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class CartBinding extends ViewDataBinding {

  @NonNull
  public final TitleBinding4 header;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final RelativeLayout footer;

  public Boolean checked;

  public ProductDetailViewModel2 product;

  public CartBinding(Object _bindingComponent, View _root, TitleBinding4 header,
      RecyclerView itemList, RelativeLayout footer, RecyclerView suggestionList) {
    // The 1 tells ViewDataBinding to reserve one slot for an observable value that the subclass
    // watches for changes.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.itemList = itemList;
    this.footer = footer;
    this.suggestionList = suggestionList;
  }

  public abstract void setChecked(Boolean checked);

  public abstract void setProduct(ProductDetailViewModel2 product);
}
