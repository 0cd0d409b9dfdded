/*
 * Abstract binding for a product summary inside a ConstraintLayout, with name, price, old price,
 * discount, color, size, stock, code and extra texts, a RatingBar with a review count, and a
 * ProgressBar. Three variables, a ReviewItem, a brand String and a ProductDetailViewModel2, are
 * public fields that a subclass fills in through its abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;
import app.backinstock.model.ReviewItem;

public abstract class ProductSummaryBinding extends ViewDataBinding {

  /**
   * A child layout held separately from _root, which goes only to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView colorView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView stockView;

  /**
   * The three variables start as null; the subclass setters decide how each one reaches the views.
   */
  public ReviewItem ratingSummary;

  public String brand;

  public ProductDetailViewModel2 product;

  /**
   * Parameters arrive in a different order from the field declarations, so pass the views in this
   * order.
   */
  public ProductSummaryBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameView, TextView priceView, TextView oldPriceView,
      TextView discountView, RatingBar ratingBar, TextView reviewCount, TextView colorView,
      TextView sizeView, TextView stockView, TextView codeView, ProgressBar loadingBar,
      TextView extraView) {
    // Three slots are reserved for observable values that the subclass watches.
    super(_bindingComponent, _root, 3);
    this.root = root;
    this.nameView = nameView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.discountView = discountView;
    this.ratingBar = ratingBar;
    this.reviewCount = reviewCount;
    this.colorView = colorView;
    this.sizeView = sizeView;
    this.stockView = stockView;
    this.codeView = codeView;
    this.loadingBar = loadingBar;
    this.extraView = extraView;
  }

  public abstract void setRatingSummary(ReviewItem ratingSummary);

  public abstract void setBrand(String brand);

  public abstract void setProduct(ProductDetailViewModel2 product);
}
