/*
 * Holds a binding whose only view is a FrameLayout container, with no bound variables and no
 * observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding(Object _bindingComponent, View _root,
            FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
