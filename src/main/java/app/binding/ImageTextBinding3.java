package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ImageTextBinding3 extends h1.v_2 {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Unlike its siblings, this constructor takes the root first and the binding component last.
   */
  public ImageTextBinding3(View _root, ImageView image, TextView title, TextView subtitle,
      Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}
