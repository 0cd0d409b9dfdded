/*
 * Exposes the single RecyclerView of a list layout through its superclass. There are no variables
 * or observed fields, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

public final class RecyclerListBinding3 extends ListBinding3 {

    public long dirtyFlags;

    public RecyclerListBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot, and slot 0 holds the RecyclerView, whose binding tag
        // is cleared just below.
        super(bindingComponent, root,
                (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Setting bit 1 keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
