/*
 * Abstract data binding for three images and a label, bound to a ProductSizeItem banner and a
 * ProductDetailViewModel2. The setters and a refresh action are left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product6.ProductSizeItem;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding3 extends ViewDataBinding {
  public ProductSizeItem mBanner;

  public ProductDetailViewModel2 mItems;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView label;

  public ThreeImageBinding3(View _root, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, TextView label, Object _bindingComponent) {
    // Declares one observable local field; the component arrives last but is passed first.
    super(_bindingComponent, _root, 1);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.label = label;
  }

  public abstract void setBanner(ProductSizeItem banner);

  /**
   * An abstract action with no arguments, implemented by the subclass.
   */
  public abstract void refresh();

  public abstract void setItems(ProductDetailViewModel2 items);
}
