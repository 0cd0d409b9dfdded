/*
 * Binds a layout whose only view is a ConstraintLayout root and which declares no variables, so a
 * rebind only clears the pending bit. The constructor maps that one view, passes it to the base
 * class as root, clears its tag and stores the binding on the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleContainerBindingImpl extends RootLayoutBinding {

    public long dirtyFlags;

    public SimpleContainerBindingImpl(@NonNull View view, DataBindingComponent bc) {
        // mapBindings is called inline because the root must be passed to the super constructor,
        // which has to run first.
        super(bc, view, (ConstraintLayout) ViewDataBinding.mapBindings(bc, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        // The layout's marker tag is only needed while views are mapped, so it is cleared once
        // mapping is done.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables means nothing to apply; only the bit is reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings() true until the next executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        boolean variableSet = false;
        return variableSet;
    }
}
