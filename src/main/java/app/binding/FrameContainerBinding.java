package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import h1.ViewDataBinding;

/**
 * Base binding that exposes a single FrameLayout container and declares no bound variables.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding(Object _bindingComponent, View _root,
            FrameLayout container) {
        super(0, _root, _bindingComponent);
        this.container = container;
    }
}
