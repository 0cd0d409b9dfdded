package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base for bindings that expose a single coordinator layout.
 */
public abstract class CoordinatorBaseBinding extends h1.v_2 {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBaseBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout) {
        super(0, _root, _bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
    }
}
