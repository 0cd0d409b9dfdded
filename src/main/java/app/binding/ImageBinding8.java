package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding8 extends ViewDataBinding {
  public Drawable mPlaceholder;

  @NonNull
  public final ImageView itemImage;
  @NonNull
  public final ImageView extraImage;

  /**
   * itemImage and extraImage share a type, so argument order alone decides which view each field
   * holds.
   */
  public ImageBinding8(Object bindingComponent, View root, ImageView itemImage, ImageView extraImage) {
    super(bindingComponent, root, 0);
    this.itemImage = itemImage;
    this.extraImage = extraImage;
  }

  public abstract void setPlaceholder(Drawable placeholder);
}
