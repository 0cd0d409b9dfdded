/*
 * Binds the logout dialog layout, which has no layout variables and no observed fields. The
 * constructor maps the views, hands the confirm and cancel buttons to the base class and schedules
 * a first pass. Because there is nothing to bind, executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class LogoutDialogBinding extends TwoButtonBinding5 {
    /**
     * Maps the layout ids of views without binding expressions to their slot in the bindings
     * array; slot 0 is always the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewIds.put(R.id.selnolin_logout_title, 1);
        sViewIds.put(R.id.selnolin_logout_message, 2);
        sViewIds.put(R.id.logout_cancel_button, 3);
        sViewIds.put(R.id.logout_button, 4);
    }

    public LogoutDialogBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private LogoutDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the logout button and slot 3 is the cancel button, and they are passed in that
        // order.
        super(view, (Button) bindings[4], (Button) bindings[3], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // With no layout variables, every id is reported as not set.
        return variableSet;
    }
}
