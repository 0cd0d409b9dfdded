package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Abstract base exposing a single caption text view. It has no variables.
 */
public abstract class CaptionBinding extends h1.v_2 {
    // views
    @NonNull
    public final TextView captionView;

    public CaptionBinding(View root, TextView captionView, Object component) {
        super(1, root, component);
        this.captionView = captionView;
    }

}
