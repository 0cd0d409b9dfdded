/*
 * Binding for an offline dialog whose message text and button are found by id and handed to the
 * base class; it has no variables and no bound expressions. executeBindings only clears the dirty
 * flags, so after one pass hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

public final class OfflineDialogBinding extends ButtonTextBinding2 {

    /**
     * Ids for the message and button map to slots 1 and 2, with the root in slot 0, matching the
     * three slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offlineMessage, 1);
        sViewsWithIds.put(R.id.offlineDialogButton, 2);
    }
    public long dirtyFlags = -1;

    public OfflineDialogBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private OfflineDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view,
                (Button) bindings[2],
                (TextView) bindings[1],
                bindingComponent);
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
            // Bit 0x2 is the only flag used; executeBindings resets it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }

    @Override
    public final void refresh() {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
