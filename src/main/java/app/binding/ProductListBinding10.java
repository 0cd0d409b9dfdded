package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract list binding; subclasses implement the five setters.
 */
public abstract class ProductListBinding10 extends ViewDataBinding {
  public ProductDetailViewModel2 mProduct;
  public String mTitle;
  public Boolean mVisible;
  public Boolean mExpanded;
  public Boolean mEnabled;
  /** The variables under the names the implementation reads and writes. */
  public ProductDetailViewModel2 product;
  public String title;
  public Boolean favorite;
  public Boolean inStock;
  public Boolean onSale;

  @NonNull
  public final TextView listTitle;
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView badgeCount;
  /** listTitle and badgeCount under the implementation's names. */
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView countView;

  /**
   * Argument order is listTitle, badgeCount, then listRecyclerView, unlike the field order. Both
   * TextViews share a type, so a swap compiles silently.
   */
  public ProductListBinding10(View root, TextView listTitle, TextView badgeCount, RecyclerView listRecyclerView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.listTitle = listTitle;
    this.listRecyclerView = listRecyclerView;
    this.badgeCount = badgeCount;
    this.titleView = listTitle;
    this.countView = badgeCount;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setProduct(ProductDetailViewModel2 product);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean enabled);
}
