/*
 * Declares the binding for a single image layout. It holds the image view plus an item and a view
 * model, which a subclass applies through the abstract setters. It observes nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product6.DefaultStyleItem2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  public DefaultStyleItem2 item;

  public ProductDetailViewModel2 viewModel;
  public ImageItemBinding2(Object bindingComponent, View root, ImageView image) {
    super(bindingComponent, root, 0);
    this.image = image;
  }

  public abstract void setItem(DefaultStyleItem2 item);

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
