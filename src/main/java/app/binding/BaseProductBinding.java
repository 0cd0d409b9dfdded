/*
 * Abstract binding base for a product row. It keeps non-null references to a ConstraintLayout and
 * a title TextView, plus public rating, product, callback, favorite and caption variables that
 * concrete bindings set through the abstract setters. It reserves no observable field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.PropertyHolder;
import androidx.databinding.ViewDataBinding;
import app.search3.ProductListViewModel2;

public abstract class BaseProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  public Float rating;

  public PropertyHolder product;

  public ProductListViewModel2 callback;

  public Boolean favorite;

  public String caption;

  public BaseProductBinding(View _root, TextView titleView, ConstraintLayout rootLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setRating(Float rating);

  public abstract void setProduct(PropertyHolder product);

  public abstract void setFavorite(Boolean favorite);

  /**
   * Returns the boxed field as stored, so it is null until a value has been placed in favorite.
   */
  public Boolean isFavorite() {
    return favorite;
  }

  public abstract void setCaption(String caption);

  public abstract void setCallback(ProductListViewModel2 callback);
}
