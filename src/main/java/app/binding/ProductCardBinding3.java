/*
 * Abstract binding base for a product card: it holds the chip images, favorite button, container,
 * two flags, price, image, name and secondary text views, and the badge, product, subtitle and
 * title values that a concrete subclass stores and applies through its setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product6.ProductCollectionItem;
import app.search3.ProductListViewModel2;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding3 extends ViewDataBinding {
  @NonNull public final ChipImagesView chipImages;

  @NonNull public final FavoriteButton favoriteButton;

  @NonNull public final ConstraintLayout container;

  @NonNull public final FlagView firstFlag;

  @NonNull public final FlagView secondFlag;

  @NonNull public final PriceView price;

  @NonNull public final ImageView image;

  @NonNull public final TextView name;

  @NonNull public final TextView secondaryText;

  /**
   * Current layout variables, written by the subclass setters.
   */
  public ProductCollectionItem badge;

  public ProductListViewModel2 product;

  public String subtitle;

  public String title;

  /**
   * The nine views are passed in by the subclass after mapping and kept final, so the references
   * never change for the life of the binding.
   */
  public ProductCardBinding3(Object _bindingComponent, View _root, ChipImagesView chipImages,
      FavoriteButton favoriteButton, ConstraintLayout container, FlagView firstFlag,
      FlagView secondFlag, PriceView price, ImageView image, TextView name,
      TextView secondaryText) {
    // One local field slot is reserved for an observable the subclass registers.
    super(_bindingComponent, _root, 1);
    this.chipImages = chipImages;
    this.favoriteButton = favoriteButton;
    this.container = container;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.price = price;
    this.image = image;
    this.name = name;
    this.secondaryText = secondaryText;
  }

  public abstract void setSubtitle(String item);

  public abstract void setTitle(String item);

  public abstract void setProduct(ProductListViewModel2 item);

  public abstract void setBadge(ProductCollectionItem item);
}
