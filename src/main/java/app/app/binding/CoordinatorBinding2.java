package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base for bindings whose only named view is a coordinatorLayout supplied by the subclass.
 */
public abstract class CoordinatorBinding2 extends h1.v_2 {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding2(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
        super(0, root, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
    }
}
