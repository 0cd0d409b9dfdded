/*
 * Binds a layout whose only view is a CoordinatorLayout root, with no variables. The constructor
 * maps the single slot, passes the root to the superclass as coordinator, tags the view with this
 * binding and invalidates. executeBindings then only clears the dirty word that invalidateAll set
 * to 1.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorLayoutBinding extends CoordinatorBaseBinding2 {
    public long dirtyFlags;

    public CoordinatorLayoutBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // With one slot and no id index, bindings[0] is the root itself.
        super(bindingComponent, view, (CoordinatorLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.coordinator.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
