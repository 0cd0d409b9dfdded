package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapter.CheckBoxBindingAdapter;
import app.listener.CheckedChangeListener;

import com.dorritor.my.catalogue.R;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * Binds a Boolean checked value to a checkbox. Dirty bit 0x1 means checked was set, and 0x4 means
 * a full invalidate.
 */
public final class ToggleBinding extends CheckBoxBinding implements CheckedChangeListener.CheckedChangeHandler {
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    public final CheckedChangeListener mCheckedChangeListener;

    public ToggleBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the checkbox.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        // Registering on the root tag lets this binding be found again from its view.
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
        Boolean checked = this.checked;
        long checkedFlags = 0x5L & dirtyFlags;
        // 0x5 covers a checked change or a full invalidate. A null checked unboxes to false, so
        // the box shows unchecked.
        boolean checkedBoolean = checkedFlags != 0L ? ViewDataBinding.safeUnbox(checked) : false;
        if (checkedFlags != 0L) {
            CheckBoxBindingAdapter.setChecked(this.checkBox, checkedBoolean);
        }
        // The listener is attached only on a full invalidate, not on every checked change.
        if ((dirtyFlags & 0x4L) != 0L) {
            CheckBoxBindingAdapter.setListeners(this.checkBox, mCheckedChangeListener, null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

    /**
     * Empty, so a user tap is not written back into checked.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {}

    @Override
    public final void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }
}
