/*
 * Binding for a layout with no variables or observed fields: it only ties itself to the root view
 * and tracks a single initial-pass flag, so executeBindings does nothing beyond clearing that
 * flag. The errorText view is located through viewIds but not kept in a field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.payment.cardform.CardFormBindingBase;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorBinding extends CardFormBindingBase {
    /**
     * Maps the errorText id to slot 1 of the array mapBindings returns, so that view is found by
     * its id.
     */
    public static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();
        viewIds.put(R.id.errorText, 1);
    }
    // dirty flags
    public long pendingFlags = -1;

    public ErrorBinding(@NonNull View root, DataBindingComponent component) {
        // Two slots: 0 is the root LinearLayout and 1 the errorText view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private ErrorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localizedObservable, int state) {
        // No observable is registered anywhere in this class, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
