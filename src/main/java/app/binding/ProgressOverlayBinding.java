package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressOverlayBinding extends ViewOnlyBinding {

    public long mDirtyFlags = -1L;

    public ProgressOverlayBinding(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private ProgressOverlayBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(root, component);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No variables to bind, so a pass only clears the pending bits.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps X true until the next C clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
