package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import h1.v_2;

/**
 * Holds an image view and a player view for a subclass to bind. This base declares no variables.
 */
public abstract class VideoPlayerBinding2 extends v_2 {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final PlayerView playerView;

   public VideoPlayerBinding2(Object bindingComponent, View root, ImageView imageView, PlayerView playerView) {
      super(0, root, bindingComponent);
      this.imageView = imageView;
      this.playerView = playerView;
   }
}
