/*
 * Concrete binding for a layout whose only mapped view is the inherited frameLayout. It has no
 * variables, so setVariable rejects every id and executeBindings does nothing but clear the dirty
 * flags. invalidateAll sets bit 0x1, so hasPendingBindings reports pending work until the
 * scheduled pass runs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

public final class FrameBinding2 extends FrameBinding {

    public long dirtyFlags;

    public FrameBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        // With a count of 1, mapBindings returns a one-slot array whose slot 0 is the root frame.
        super(bindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        dirtyFlags = -1;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int opLocalFieldId, Object opLocalFieldObj, int opLocalFieldStatus) {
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
        boolean variableSet = false;
        return variableSet;
    }
}
