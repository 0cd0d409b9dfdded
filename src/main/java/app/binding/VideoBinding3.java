/*
 * Abstract binding holding a plain view, a thumbnail ImageView and a Media3 PlayerView, with no
 * observable fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final View view;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final PlayerView playerView;

    public VideoBinding3(Object _bindingComponent, View _root
        , View view, ImageView thumbnail, PlayerView playerView) {
        super(_bindingComponent, _root, 0);
        this.view = view;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
    }
}
