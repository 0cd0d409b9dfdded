/*
 * Base binding that holds an ImageView and a media3 PlayerView from its layout. It observes no
 * fields, passing 0 to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PlayerView player;

    public PlayerImageBinding(Object obj, View root, ImageView img, PlayerView playerView) {
        super(obj, root, 0);
        this.imageView = img;
        this.player = playerView;
    }
}
