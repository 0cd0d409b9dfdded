package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.DataBindingBase;

/**
 * Base binding that exposes the coordinator view. Subclasses pass it in from their bindings array.
 */
public abstract class CoordinatorBaseBinding2 extends DataBindingBase {

    @NonNull
    public final CoordinatorLayout coordinator;

    public CoordinatorBaseBinding2(Object component, View root, CoordinatorLayout coordinator) {
        super(0, root, component);
        this.coordinator = coordinator;
    }
}
