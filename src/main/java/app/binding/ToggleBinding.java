/*
 * Binds a checkbox row: the nullable Boolean checked variable drives the checkbox state, and a
 * CheckedChangeListener built on this binding is attached to the box. setChecked only sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, pushes the checked value
 * when it or a full rebind is dirty, and installs the listener only on a full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.listener.CheckedChangeListener;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToggleBinding extends CheckBoxBinding implements CheckedChangeListener.CheckedChangeHandler {
    /**
     * Bits: 0x1 checked, 0x4 full rebind; the starting -1 is replaced by the constructor's
     * invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    public final CheckedChangeListener mCheckedChangeListener;

    public ToggleBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToggleBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCheckedChangeListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean checked = this.mChecked;
        // 0x5 means checked or full rebind. Example: after setChecked(null) the flags are 0x1,
        // safeUnbox turns null into false and the box is unchecked; the listener is not set again
        // because 0x4 is clear.
        long checkedFlags = 0x5L & dirtyFlags;
        boolean checkedBoolean = checkedFlags != 0L ? ViewDataBinding.safeUnbox(checked) : false;
        if (checkedFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedChangeListener, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so a full pass sets the checked state and re-installs the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {}

    @Override
    public final void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 70 is a variable here; other ids return false.
        if (70 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
