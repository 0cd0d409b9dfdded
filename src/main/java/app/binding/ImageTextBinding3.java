/*
 * Abstract data-binding base exposing an image, a title and a subtitle view, with no variables or
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Root comes first and the binding component last here; both are reordered for the superclass
   * call.
   */
  public ImageTextBinding3(View _root, ImageView image, TextView title, TextView subtitle,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}
