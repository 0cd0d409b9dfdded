/*
 * Binds the pay-setting dialog layout. That layout has no variables and no observable fields, so a
 * binding pass only clears the dirty flag. The constructor maps four views around the root, gives
 * the cancel view and the pay-setting view to the base class, tags the root with this binding and
 * schedules a first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.DataBindingComponent;

public final class PaySettingDialogBinding extends TwoTextBinding6 {
    /**
     * Slot numbers for views found by id rather than by binding markers; the root takes slot 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.message, 2);
        // This id comes from the app's own resource class, while the other three come from the
        // imported one.
        sViewIds.put(com.dorritor.my.catalogue.R.id.pay_setting_button, 3);
        sViewIds.put(R.id.cancel_button, 4);
    }

    public PaySettingDialogBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private PaySettingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (cancel) comes before slot 3 (pay setting), matching the order of the base
        // constructor's parameters.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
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
            // Marking one bit is enough to make hasPendingBindings report work until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variable id is recognised, so callers always get false.
        return variableSet;
    }
}
