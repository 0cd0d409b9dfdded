/*
 * Abstract binding for a product cell that holds its buttons, favorite button, flags, price and
 * text views and image. It also holds three variables, a BackInStockViewModel, a
 * FavoriteProductItem and a product code string, which subclasses bind through the abstract
 * setters. Two further views are plain mutable fields that stay null unless assigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.favorites.BackInStockViewModel;
import app.productlist3.FavoriteProductItem;
import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class ProductItemBinding6 extends ViewDataBinding {
  /** Set by the layout's binding when its layout has these views (the JP cell's alteration and size views). */
  public View alterationView;

  /**
   * Like alterationView, this is null until something assigns it, so callers must check it for
   * null before use.
   */
  public View sizeView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final FlagView firstFlag;

  @NonNull
  public final FlagView secondFlag;

  @NonNull
  public final LinearLayout flagContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView countText;

  /**
   * All three variables start null.
   */
  public BackInStockViewModel product;

  public FavoriteProductItem productPrice;

  public String productCode;

  public ProductItemBinding6(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, TextView titleText, FavoriteButton favoriteButton,
      FlagView firstFlag, FlagView secondFlag, LinearLayout flagContainer, TextView priceText,
      TextView nameText, TextView colorText, TextView sizeText, PriceView priceView,
      ImageView imageView, TextView stockText, TextView reviewText, TextView countText) {
    // Reserves one observable slot for subclass updateRegistration calls.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.favoriteButton = favoriteButton;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.flagContainer = flagContainer;
    this.priceText = priceText;
    this.nameText = nameText;
    this.colorText = colorText;
    this.sizeText = sizeText;
    this.priceView = priceView;
    this.imageView = imageView;
    this.stockText = stockText;
    this.reviewText = reviewText;
    this.countText = countText;
  }

  public abstract void setProductCode(String productCode);

  public abstract void setProductPrice(FavoriteProductItem productPrice);

  public abstract void setProduct(BackInStockViewModel product);
}
