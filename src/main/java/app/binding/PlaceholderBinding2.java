/*
 * Concrete binding for a layout with one tagged view and nothing bound, so it only tracks through
 * a flag word whether invalidateAll has requested a rebind that has not yet run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlaceholderBinding2 extends SingleViewBinding {
    public long dirtyFlags = -1L;

    public PlaceholderBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        // Slot 0 of the single-slot mapping is the content view handed to the base class.
        super(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        content.setTag(null);
        // Lets a lookup on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so executeBindings() only clears the flags and hasPendingBindings() then reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
