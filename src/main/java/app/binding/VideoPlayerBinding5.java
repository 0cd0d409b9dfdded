/*
 * Abstract data-binding base that only holds the views of a video item: title, subtitle, duration,
 * caption and error text views, a thumbnail image and a Media3 PlayerView. It declares no
 * variables or setters and reserves no local field slots, so a subclass or caller fills these
 * views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final PlayerView player;

    @NonNull
    public final TextView errorView;

    public VideoPlayerBinding5(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView durationView, ImageView thumbnail, TextView captionView, PlayerView player, TextView errorView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.thumbnail = thumbnail;
        this.captionView = captionView;
        this.player = player;
        this.errorView = errorView;
    }

}
