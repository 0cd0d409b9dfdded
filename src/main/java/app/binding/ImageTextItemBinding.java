/*
 * Abstract binding for an item with an image and a text view. It has one local field slot and a
 * ProductDetailViewModel2 field that subclasses fill through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @NonNull
  public final ImageView imageView;
  public ProductDetailViewModel2 viewModel;

  public ImageTextItemBinding(View _root, ImageView imageView, TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.textView = textView;
    this.imageView = imageView;
  }

  public abstract void setItem(ProductDetailViewModel2 item);

}
