/*
 * Abstract binding for a view with a button, price and sale texts, an image and a subtitle. It is
 * fed by a ProductDetailViewModel held as sizeGuide and a String title.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import product.detail.ProductDetailViewModel;

public abstract class ProductInfoBinding7 extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView saleView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  /**
   * Both variables start as null until the subclass setters assign them.
   */
  public ProductDetailViewModel sizeGuide;

  public String title;

  public ProductInfoBinding7(Object _bindingComponent, View _root, Button button,
      TextView priceView, TextView saleView, ImageView image, TextView subtitle) {
    // Six slots are reserved for observable values that the subclass tracks.
    super(_bindingComponent, _root, 6);
    this.button = button;
    this.priceView = priceView;
    this.saleView = saleView;
    this.image = image;
    this.subtitle = subtitle;
  }

  public abstract void setSizeGuide(ProductDetailViewModel sizeGuide);

  public abstract void setTitle(String title);
}
