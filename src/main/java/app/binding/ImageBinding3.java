package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Abstract binding holding a single ImageView set at construction.
 */
public abstract class ImageBinding3 extends h1.v_2 {
  @NonNull
  public final ImageView image;

  public ImageBinding3(Object _bindingComponent, View _root, ImageView image) {
    super(0, _root, _bindingComponent);
    this.image = image;
  }
}
