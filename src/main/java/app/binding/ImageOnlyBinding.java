/*
 * Abstract binding base that exposes one image view and passes a local field count of 0, so it
 * tracks no observables itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;

   public ImageOnlyBinding(Object bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }
}
