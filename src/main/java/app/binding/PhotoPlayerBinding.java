package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with a photo view and a media3 PlayerView inside a ConstraintLayout. It has no
 * bindable variables.
 */
public abstract class PhotoPlayerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ConstraintLayout playerContainer;
    @NonNull
    public final PlayerView playerView;

    public PhotoPlayerBinding(Object obj, View view, PhotoView photoView2, PlayerView playerView2, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.photoView = photoView2;
        this.playerView = playerView2;
        this.playerContainer = constraintLayout;
    }
}
