/*
 * Two-way data binding between an AppCompatCheckBox and an ObservableBoolean check state, with the
 * box's text taken from a Size2 entry's name. Setters and the observable's change callback OR bits
 * into pendingFlags and call requestRebind; executeBindings later swaps the flags to zero under
 * the lock and applies only the updates whose bits are set. The inverse listener, attached on the
 * initial pass, writes user toggles back into checkState, whose change callback then marks bit 1
 * for the next pass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.productlist.ProductAggregations2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxBinding2 extends CheckboxBinding2 {
    // writes the check box state back into checkState
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // CompoundButtonBindingAdapter.setListeners hooks this into the box's checked-change
            // events; a null checkState means the toggle is not stored anywhere.
            CheckboxBinding2 binding = CheckBoxBinding2.this;
            boolean checked = binding.checkBox.isChecked();
            ObservableBoolean checkStateGet_ = binding.checkState;
            if (checkStateGet_ != null) {
                checkStateGet_.set(checked);
            }
        }
    };
    // dirty flags
    public long pendingFlags = -1;

    public CheckBoxBinding2(@NonNull View root, DataBindingComponent component) {
        // mapBindings collects two views: slot 0 is the root FrameLayout and slot 1 the check box,
        // as the casts in the private constructor show.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private CheckBoxBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatCheckBox) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        // Tagging the root lets ViewDataBinding find this binding from the view later;
        // invalidateAll then queues the first full pass with flag 4.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ProductAggregations2.Size2 checkInfo = this.checkInfo;
        ObservableBoolean checkState = this.checkState;

        // Mask 6 covers bit 2 (setCheckInfo) and bit 4 (initial pass); mask 5 covers bit 1
        // (checkState replaced or changed) and bit 4. A null checkInfo or checkState gives null
        // text or an unchecked box rather than skipping the update.
        long textFlags = pendingFlags & 6;
        String name = textFlags != 0 && checkInfo != null ? checkInfo.getName() : null;
        long checkedFlags = pendingFlags & 5;
        boolean checkStateGet_ = checkedFlags != 0 && checkState != null ? checkState.get() : false;

        if (checkedFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkStateGet_);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.checkBox, name);
        }
        // Bit 4 is set only by invalidateAll, so the inverse listener is attached on the initial
        // pass and after any later invalidateAll.
        if ((pendingFlags & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localizedObservable, int state) {
        switch (fieldId) {
            case 0: {
                return onObservableCheckState((ObservableBoolean) localizedObservable, state);
            }
        }
        return false;
    }

    /**
     * Only state 0 marks the check state dirty; any other property id returns false, so no rebind
     * is scheduled for it.
     */
    private boolean onObservableCheckState(ObservableBoolean observable, int state) {
        switch (state) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setCheckState(@Nullable ObservableBoolean checkState) {
        // updateRegistration moves the observer from the previous ObservableBoolean to this one,
        // or drops it on null, so later set() calls reach onFieldChange with field id 0.
        updateRegistration(0, checkState);
        this.checkState = checkState;
        synchronized (this) {
            pendingFlags |= 1;
        }
        // 20 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setCheckInfo(@Nullable ProductAggregations2.Size2 checkInfo) {
        this.checkInfo = checkInfo;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setCheckState((ObservableBoolean) variable);
        }
        else if (103 == variableId) {
            setCheckInfo((ProductAggregations2.Size2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
