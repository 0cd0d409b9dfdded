/*
 * Abstract binding base that holds a PlayerView alongside an image view, passing a local field
 * count of 0 so no observables are tracked at this level.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final PlayerView playerView;

   public VideoPlayerBinding2(Object bindingComponent, View root, ImageView imageView, PlayerView playerView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.playerView = playerView;
   }
}
