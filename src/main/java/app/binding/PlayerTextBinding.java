/*
 * Abstract binding that only holds five views of its layout: an image, a container, a video player
 * and title and subtitle text. They are assigned once in the constructor in parameter order. It
 * declares no variables, so all binding is done by the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public PlayerTextBinding(Object obj, View view, ImageView imageView, ConstraintLayout rootLayout, PlayerView playerView, TextView subtitleView, TextView titleView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
