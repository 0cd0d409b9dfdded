/*
 * Abstract base binding holding the layout's CoordinatorLayout; the 0 passed to the superclass
 * reserves no observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding2 extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding2(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
