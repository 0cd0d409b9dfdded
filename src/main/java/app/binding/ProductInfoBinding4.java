/*
 * Abstract data binding for a product tile of name, price, old price, badge, size and color texts
 * plus an image. It holds four variables and leaves their setters and onItemClick to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.catalogue.item.BaseProperty;
import app.catalogue.item.NewImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding4 extends ViewDataBinding {
  /**
   * The variables are public fields without the m prefix used elsewhere, readable directly by
   * callers; all start null.
   */
  public HomeViewModel2 product;

  public Boolean favorite;

  public NewImagePlusTextData sizeInfo;

  public BaseProperty stockInfo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  public ProductInfoBinding4(Object _bindingComponent, View _root, TextView nameText,
      ImageView image, TextView priceText, TextView oldPriceText, TextView badgeText,
      TextView sizeText, TextView colorText) {
    // Declares no observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.image = image;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.badgeText = badgeText;
    this.sizeText = sizeText;
    this.colorText = colorText;
  }

  public abstract void setStockInfo(BaseProperty stockInfo);

  public abstract void setFavorite(Boolean favorite);

  /**
   * An abstract action declared alongside the setters; the concrete subclass decides what it does.
   */
  public abstract void onItemClick();

  public abstract void setProduct(HomeViewModel2 product);
}
