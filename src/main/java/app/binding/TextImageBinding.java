/*
 * Declares a binding over title, subtitle, label and value texts with left and right images inside
 * a ConstraintLayout. It holds an item, a ContentType detail and a view model, which a subclass
 * applies through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;
import app.product6.ContentType;
import app.product6.UserStyleInfosItem;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public UserStyleInfosItem item;

  public ContentType detail;

  public ProductDetailViewModel2 viewModel;
  /**
   * root2 is the layout's ConstraintLayout, kept as root and separate from the root view passed to
   * the superclass. Views must come in this parameter order.
   */
  public TextImageBinding(Object bindingComponent, View root, TextView titleText,
      TextView subtitleText, ImageView leftImage, ImageView rightImage, ConstraintLayout root2,
      TextView labelText, TextView valueText) {
    // No observable slots are reserved.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.root = root2;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setItem(UserStyleInfosItem item);

  public abstract void setDetail(ContentType detail);

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
