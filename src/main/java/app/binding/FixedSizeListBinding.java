/*
 * Binds a layout whose root is a single RecyclerView and marks it fixed-size on each full
 * invalidate. There are no variables, so the only dirty bit, 0x2, is set by invalidateAll,
 * including the call the constructor makes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FixedSizeListBinding extends ListBinding  {

    public long dirtyFlags = -1;


    @Override
    public final void executeBindings() {
        boolean fixedSize;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        fixedSize = true;
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not alter its
        // own size; the call runs only while bit 0x2 is pending.
        if ((dirtyFlags & 2) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setHasFixedSize(fixedSize);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public FixedSizeListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // A single slot: mapBindings returns the root itself as the RecyclerView at index 0.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables to set, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
