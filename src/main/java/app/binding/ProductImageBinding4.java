/*
 * Declares a binding over an image, a name label, a badge image and their ConstraintLayout. It
 * also holds a selected flag and a colour option item, whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.review.ColorFilterOption;
import app.product.viewmodel.RenleRiaViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductImageBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView badge;

  public Boolean selected;

  public ColorFilterOption item;

  public ProductImageBinding4(Object bindingComponent, View root, ImageView image,
      TextView name, ConstraintLayout root2, ImageView badge) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.name = name;
    // The layout's ConstraintLayout arrives as root2 and is kept in the root field, separate from
    // the root view given to the superclass.
    this.root = root2;
    this.badge = badge;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setItem(ColorFilterOption item);

  public abstract void setViewModel(RenleRiaViewModel viewModel);
}
