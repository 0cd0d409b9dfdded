/*
 * Binds a layout whose root view is itself a RecyclerView and exposes it to the parent binding. No
 * variables are bound, so each rebind only clears the pending flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

public final class RecyclerBinding10 extends RecyclerBinding9 {
    public long dirtyFlags = -1;

    public RecyclerBinding10(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // One slot: the root RecyclerView is mapped into slot 0 and handed to the parent.
        super(bindingComponent, rootView, (RecyclerView) mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        recyclerView.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a pending rebind until executeBindings clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        boolean variableSet = false;
        return variableSet;
    }
}
