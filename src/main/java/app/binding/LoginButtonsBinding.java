/*
 * Concrete binding with no variables for a LinearLayout holding a login button and a cancel
 * button. Both buttons are found by id and passed to the superclass, and the container is only
 * untagged. invalidateAll sets bit 1 and executeBindings just clears the flags, since no view
 * depends on data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoginButtonsBinding extends TwoButtonBinding3 {
    public static final SparseIntArray buttonIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 1 gets the login button and slot 2 the cancel button, whose id comes from a
        // library's R class rather than this app's. Slot 0, the LinearLayout, is found by its tag.
        buttonIds.put(R.id.login_button, 1);
        buttonIds.put(com.appsflyer.R.id.cancel_button, 2);
    }

    public LoginButtonsBinding(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, buttonIds));
    }

    private LoginButtonsBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (Button) bindings[2], (Button) bindings[1]);
        // Slot 2, the cancel button, is passed before slot 1, the login button.
        // -1L sets all 64 bits. Z below replaces it with the single value 1.
        this.dirtyFlags = -1L;
        LinearLayout buttonContainer = (LinearLayout) bindings[0];
        buttonContainer.setTag(null);
        // Storing this under R.id.dataBinding on the root lets the data-binding library return
        // this binding for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
