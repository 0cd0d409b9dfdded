/*
 * Concrete binding for a layout whose root ConstraintLayout is its only mapped view. It reserves
 * one slot for mapBindings, clears the root's tag, stores itself on the view under
 * R.id.dataBinding and schedules one pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: executeBindings() only clears the dirty bits, and d0 never reports a change.
 */
public final class EmptyItemBinding extends BaseViewBinding2 {
    public long mDirtyFlags;

    public EmptyItemBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // One slot and no id table, so only the root at index 0 is mapped.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private EmptyItemBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(view, bindingComponent);
        // invalidateAll() replaces this at once; any nonzero value reads as pending.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Every variable id is rejected, so a caller that sets a variable through the generic entry
     * always gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
