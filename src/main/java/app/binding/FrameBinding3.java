package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Exposes one frame layout and declares no variables.
 */
public abstract class FrameBinding3 extends h1.v_2 {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding3(final Object o, final View view, final FrameLayout frameLayout) {
        super(0, view, o);
        this.frameLayout = frameLayout;
    }
}
