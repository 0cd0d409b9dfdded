/*
 * Abstract data-binding base holding the single ImageView of its layout; it declares no variables,
 * so zero observable fields go to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ImageBinding3(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
