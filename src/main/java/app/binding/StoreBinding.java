/*
 * Abstract binding for two icons driven by a store ProductColorItem, a product, and favorite and
 * availability flags, each set through an abstract setter that a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product6.ProductColorItem;
import app.product5.ProductDetailViewModel2;

public abstract class StoreBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondaryIcon;

  public Boolean isFavorite;

  public ProductDetailViewModel2 product;

  public ProductColorItem store;

  public Boolean isAvailable;

  public StoreBinding(Object _bindingComponent, View _root, ImageView icon,
      ImageView secondaryIcon) {
    // One slot is reserved for an observable value that the subclass watches.
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
  }

  /**
   * The setter names drop the is prefix of the fields they correspond to.
   */
  public abstract void setFavorite(Boolean isFavorite);

  public abstract void setAvailable(Boolean isAvailable);

  public abstract void setStore(ProductColorItem store);

  public abstract void setProduct(ProductDetailViewModel2 product);
}
