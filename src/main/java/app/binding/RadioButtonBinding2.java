/*
 * Binding for a layout whose root is a single radio button, with no settable variables or
 * observable fields. Each full invalidate sets bit 2, and the next executeBindings pass sets the
 * checked state from a null Boolean, which safeUnbox turns into false, so the button is shown
 * unchecked after every full rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class RadioButtonBinding2 extends PlaceholderBinding3 {
    /**
     * Starts with all bits set; invalidateAll() in the constructor then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatRadioButton radioButton;

    public RadioButtonBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        // One slot: the single mapped view at index 0 is the radio button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent,root,1,null,null));
    }

    private RadioButtonBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor receives only root and component; the radio button field is
        // assigned afterwards from the mapped slot.
        super(root, bindingComponent);
        this.radioButton = (AppCompatRadioButton)bindings[0];
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 3 covers bits 1 and 2, so the value 2 written by invalidateAll() triggers the checked update.
        long checked = dirtyFlags & 3L;
        boolean androidCheckedChecked = false;
        if(checked != 0L) {
            androidCheckedChecked = ViewDataBinding.safeUnbox((Boolean)null);
        }

        if(checked != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton,androidCheckedChecked);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
