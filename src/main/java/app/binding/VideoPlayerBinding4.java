/*
 * Holds a frame with a thumbnail ImageView and a media3 PlayerView, plus two model setters that a
 * generated subclass implements. It exposes the thumbnail and the player under the names
 * getImageView and getVideoView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import app.catalogue.item.MediaBannerErData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final PlayerView playerView;

    public VideoPlayerBinding4(Object component, View root, FrameLayout container, ImageView thumbnail, PlayerView player) {
        // No observable fields are registered; models arrive only through the abstract setters.
        super(component, root, 0);
        this.container = container;
        this.thumbnail = thumbnail;
        this.playerView = player;
    }

    public abstract void setColorModel(@Nullable MediaBannerErData mediaBannerErData);

    public abstract void setProductModel(@Nullable HomeViewModel2 homeViewModel2);

    /** The thumbnail shown until the video plays. */
    @NonNull
    public ImageView getImageView() {
        return thumbnail;
    }

    /** The player surface of the banner video. */
    @NonNull
    public PlayerView getVideoView() {
        return playerView;
    }
}
