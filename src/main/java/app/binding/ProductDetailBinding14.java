package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.product5.ProductDetailViewModel2;
import app.product5.RecommendationViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract product detail binding; subclasses implement setProduct and setViewModel.
 */
public abstract class ProductDetailBinding14 extends ViewDataBinding {
  /**
   * Always 0; assigned once in the static block below.
   */
  public static final int DEFAULT_VALUE;
  public RecommendationViewModel mViewModel;
  public ProductDetailViewModel2 mProduct;

  @NonNull
  public final Button addButton;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView brand;
  @NonNull
  public final FlagView promoView;
  @NonNull
  public final FlagView categoryView;
  @NonNull
  public final TextView voucherView;
  @NonNull
  public final PriceView priceView;
  @NonNull
  public final TextView originalPriceView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView colorView;
  @NonNull
  public final TextView sizeView;
  @NonNull
  public final TextView stockStatus;
  @NonNull
  public final TextView quantityNotes;
  @NonNull
  public final TextView error;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView description;
  @NonNull
  public final View dualActionSeparator;
  @NonNull
  public final TextView help;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eighteen views are assigned in argument order. Eleven are TextViews and two are FlagViews, so
   * callers must keep this exact order; a swap compiles and binds the wrong view.
   */
  public ProductDetailBinding14(Object bindingComponent, View root, Button addButton, TextView title, TextView brand, FlagView promoView, FlagView categoryView, TextView voucherView, PriceView priceView, TextView originalPriceView, ImageView imageView, TextView colorView, TextView sizeView, TextView stockStatus, TextView quantityNotes, TextView error, ProgressBar progressBar, TextView description, View dualActionSeparator, TextView help) {
    super(bindingComponent, root, 17);
    this.addButton = addButton;
    this.title = title;
    this.brand = brand;
    this.promoView = promoView;
    this.categoryView = categoryView;
    this.voucherView = voucherView;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.imageView = imageView;
    this.colorView = colorView;
    this.sizeView = sizeView;
    this.stockStatus = stockStatus;
    this.quantityNotes = quantityNotes;
    this.error = error;
    this.progressBar = progressBar;
    this.description = description;
    this.dualActionSeparator = dualActionSeparator;
    this.help = help;
  }

  public abstract void setProduct(ProductDetailViewModel2 product);

  public abstract void setViewModel(RecommendationViewModel viewModel);
}
