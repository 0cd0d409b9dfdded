/*
 * Abstract data binding for a cart row layout. It keeps references to the row's images, texts,
 * list, quantity view and layout containers, plus one ProductDetailViewModel2 variable. A concrete
 * subclass implements setItems and the rebinding, and callers reach the views through the public
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import com.dorritor.ja.catalogue.view.widget.QuantityView;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding extends ViewDataBinding {
  /**
   * Current bound variable; it stays null until something assigns it, since the constructor sets
   * only the views.
   */
  public ProductDetailViewModel2 mItems;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final QuantityView quantity;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerLabel;

  public CartItemBinding(Object _bindingComponent, View _root, ImageView image,
      ConstraintLayout container, RecyclerView list, ConstraintLayout row, TextView title,
      ImageView thumbnail, TextView subtitle, QuantityView quantity, TextView priceText,
      ConstraintLayout actions, TextView footerText, TextView footerLabel) {
    // Passes 10 to ViewDataBinding as the number of observable local fields this binding tracks
    // for change listeners.
    super(_bindingComponent, _root, 10);
    this.image = image;
    this.container = container;
    this.list = list;
    this.row = row;
    this.title = title;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.quantity = quantity;
    this.priceText = priceText;
    this.actions = actions;
    this.footerText = footerText;
    this.footerLabel = footerLabel;
  }

  public abstract void setItems(ProductDetailViewModel2 items);
}
