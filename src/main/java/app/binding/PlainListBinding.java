/*
 * Binds a layout whose root is a RecyclerView named recycler, with nothing to bind.
 * executeBindings only clears the flags, and hasPendingBindings is true from invalidateAll until
 * that clear.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlainListBinding extends RecyclerBinding3 {

    public long dirtyFlags = -1;

    public PlainListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings returns one slot, the root RecyclerView, whose binding tag is cleared next.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables the bind step only resets the dirty flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
