package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import h1.v_2;

/**
 * Holds a single image view. Subclasses supply it and do the binding.
 */
public abstract class ImageOnlyBinding extends v_2 {
   @NonNull
   public final ImageView imageView;

   public ImageOnlyBinding(Object bindingComponent, View root, ImageView imageView) {
      super(0, root, bindingComponent);
      this.imageView = imageView;
   }
}
