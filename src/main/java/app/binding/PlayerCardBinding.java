/*
 * Abstract binding for a media banner card: a FrameLayout container, a thumbnail image, an info
 * layout and a media3 PlayerView. The concrete subclass implements playVideo and the setters for
 * the video URL and the banner data. The inflate factory builds the plp_media_banner layout and
 * returns it typed as this binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.cms.layout.MediaBannerLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView thumbnail;
    public String videoUrl;

    public PlayerCardBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout, PlayerView playerView2) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.thumbnail = imageView;
        this.infoLayout = constraintLayout;
        this.playerView = playerView2;
    }

    public abstract void playVideo();

    public abstract void setVideoUrl(String str);

    public abstract void setMediaBanner(MediaBannerLayoutData mediaBannerLayoutData);

    @NonNull
    public static PlayerCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null binding component the library's default component is used. When attachToRoot
        // is true the inflated view is added to root.
        return ViewDataBinding.<PlayerCardBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.plp_media_banner, root, attachToRoot, null);
    }
}
