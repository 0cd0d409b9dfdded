/*
 * Binds a layout whose root is a single RecyclerView and which has no variables: setVariable
 * rejects every id, field changes are ignored, and a rebind only clears the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class RecyclerListBinding extends RecyclerBinding {
    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    public RecyclerListBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings with one slot returns the root itself at index 0, which becomes the base
        // class's recycler.
        super(bindingComponent, view, (RecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]);

        RecyclerView view2 = this.recycler;
        view2.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
