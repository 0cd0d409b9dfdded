/*
 * Binding for a loading row that has no variables and no expressions: it maps its one root view,
 * clears its tag, registers itself on the root and requests a bind. executeBindings only resets
 * the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

public final class ItemLoadingBinding extends ViewOnlyBinding {

    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; no other bit is used.
     */
    public long dirtyFlags = -1;

    public ItemLoadingBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemLoadingBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        boolean variableSet = false;
        return variableSet;
    }
}
