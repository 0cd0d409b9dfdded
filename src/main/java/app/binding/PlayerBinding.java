/*
 * Abstract binding that pairs a poster ImageView with a media3 PlayerView. It holds a
 * VideoInLineLayoutData model and a Boolean flag that a subclass sets through setViewModel and
 * setEnabled, and it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import app.cms.layout.VideoInLineLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterImage;
  @NonNull
  public final PlayerView playerView;
  public VideoInLineLayoutData viewModel;
  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean flag;

  public PlayerBinding(Object _bindingComponent, View _root,
      ImageView posterImage, PlayerView playerView) {
    super(_bindingComponent, _root, 0);
    this.posterImage = posterImage;
    this.playerView = playerView;
  }

  public abstract void setViewModel(VideoInLineLayoutData viewModel);

  public abstract void setEnabled(Boolean flag);

    // Views under the names of their layout ids.

    public PlayerView getVideoView() {
        return playerView;
    }

    public ImageView getImageView() {
        return posterImage;
    }
}
