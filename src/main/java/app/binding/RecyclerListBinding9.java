/*
 * Binding for a layout whose only mapped view is a RecyclerView. It declares no variables, so
 * setVariable rejects every id and executeBindings only clears the dirty bits. invalidateAll sets
 * one bit, so hasPendingBindings reports true until the next executeBindings pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerListBinding9 extends RecyclerBinding16 {

    public long mDirtyFlags = -1L;

    public RecyclerListBinding9(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings with one slot returns the RecyclerView at index 0. It is handed to the base
        // constructor before its tag is cleared.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
