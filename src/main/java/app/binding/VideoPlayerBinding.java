/*
 * Abstract binding for an inline video screen: a media3 PlayerView with back and close buttons. It
 * holds the now-playing layout data and an up-next footer item, which the subclass stores through
 * the setters. The inflate factory builds the image_video_er_widget layout typed as this binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import app.cms.layout.ContentFooterItem;
import app.cms.layout.VideoInLineLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    public VideoInLineLayoutData nowPlaying;
    @NonNull
    public final PlayerView player;
    public ContentFooterItem upNext;

    public VideoPlayerBinding(Object obj, View view, ImageView imageView, ImageView imageView2, PlayerView playerView) {
        super(obj, view, 0);
        this.backButton = imageView;
        this.closeButton = imageView2;
        this.player = playerView;
    }

    public abstract void setNowPlaying(VideoInLineLayoutData videoInLineLayoutData);

    public abstract void setUpNext(ContentFooterItem contentFooterItem);

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null binding component the library's default component is used. When attachToRoot
        // is true the inflated view is added to root.
        return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.image_video_er_widget, root, attachToRoot, null);
    }

    // Views under the names of their layout ids.

    public PlayerView getVideoView() {
        // Returns the same PlayerView held in the player field.
        return player;
    }
}
