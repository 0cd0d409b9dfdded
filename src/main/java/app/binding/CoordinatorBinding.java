/*
 * Wraps a layout whose only mapped view is a CoordinatorLayout. Nothing is bound to that view, so
 * the class keeps only the dirty-flag bookkeeping that ViewDataBinding's rebind cycle expects.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A single coordinator layout with no variables, so executeBindings() only clears the dirty flags.
 */
public final class CoordinatorBinding extends CoordinatorBaseBinding {

    public long dirtyFlags = -1;

    public CoordinatorBinding(@NonNull View root, DataBindingComponent component) {
        // mapBindings is asked for a single slot, and index 0 holds the coordinator passed to the
        // superclass.
        super(component, root, (CoordinatorLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);

        coordinatorLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Bit 1 only keeps hasPendingBindings reporting true until the next pass clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {
        // No observable is ever registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
