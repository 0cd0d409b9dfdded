package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Base binding for a layout whose one bound view is a FrameLayout.
 */
public abstract class FrameLayoutBinding extends h1.v_2 {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(0, root, bindingComponent);
        this.frameLayout = frameLayout;
    }
}
