/*
 * Concrete binding for a layout with a single mapped view. The constructor clears that view's
 * binding tag, registers the binding on the root and calls invalidateAll, which sets bit 1 and
 * schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. executeBindings() only clears the flags and touches no views.
 */
public final class PlaceholderBinding4 extends HomeNoItemBinding {

    /**
     * Only hasPendingBindings reads this, and it is nonzero until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PlaceholderBinding4(@NonNull View root, DataBindingComponent component) {
        // One slot, the single view at index 0.
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private PlaceholderBinding4(View root, DataBindingComponent component, Object[] bindings) {
        // The superclass gets only the root and component; the mapped view is cast only to View
        // and is not kept in a field.
        super(root, component);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll sets bit 1 again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
