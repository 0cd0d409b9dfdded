/*
 * Abstract binding for a product card made of an image, badge, chips, favourite button, two flag
 * views, price, rating and review count. The views are held in final fields and one observable
 * field is tracked. Price, favourite, product, subtitle and title are public fields whose values a
 * subclass assigns through the abstract setters. No view is updated here, so all binding logic
 * lives in the subclass.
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
import com.dorritor.ja.catalogue.view.widget.RatingView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding9 extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ChipImagesView chips;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final ConstraintLayout productCard;

  @NonNull
  public final FlagView productFlag;

  @NonNull
  public final FlagView productHiddenFlag;

  @NonNull
  public final PriceView productPrice;

  @NonNull
  public final RatingView productRating;

  @NonNull
  public final TextView reviewCount;

  public ProductCollectionItem mPrice;

  public Boolean mFavorite;

  public ProductListViewModel2 mProduct;

  public String mSubtitle;

  public String mTitle;

  public ProductCardBinding9(Object _bindingComponent, View _root,
      TextView badge, ImageView image, ChipImagesView chips, FavoriteButton favoriteButton,
      ConstraintLayout productCard, FlagView productFlag, FlagView productHiddenFlag,
      PriceView productPrice, RatingView productRating, TextView reviewCount) {
    // The 1 is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, 1);
    this.badge = badge;
    this.image = image;
    this.chips = chips;
    this.favoriteButton = favoriteButton;
    this.productCard = productCard;
    this.productFlag = productFlag;
    this.productHiddenFlag = productHiddenFlag;
    this.productPrice = productPrice;
    this.productRating = productRating;
    this.reviewCount = reviewCount;
  }

  public abstract void setPrice(ProductCollectionItem price);

  public abstract void setFavorite(Boolean favorite);

  public abstract void setProduct(ProductListViewModel2 product);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);
}
