/*
 * Binds a checkbox row both ways. The checkbox label comes from the mode flag's name, and its
 * checked state follows an ObservableBoolean; user taps write the new state back into that same
 * ObservableBoolean. The setters and the observable's change callback only set bits in dirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the lock and
 * updates only the parts whose bits were set: bit 1 is the listener, bit 2 the mode and bit 4 a
 * full rebind that also attaches the inverse listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.productlist.ProductAggregations2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckboxSettingBindingImpl extends CheckboxItemBinding {

    /**
     * The checkbox calls this on a user change; it copies isChecked() into whichever listener
     * observable is current, and does nothing while none is set.
     */
    public final InverseBindingListener onCheckedChangedListener;
    public long dirtyFlags;

    public CheckboxSettingBindingImpl(@NonNull View view, DataBindingComponent bc) {
        this(view, bc, ViewDataBinding.mapBindings(bc, view, 2, null, null));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private CheckboxSettingBindingImpl(View view, DataBindingComponent bc, Object[] objArr) {
        // Slot 1 of the mapped views is the checkbox, passed to the base class; slot 0 is the
        // FrameLayout root.
        super(bc, view, (AppCompatCheckBox) objArr[1]);
        this.onCheckedChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = CheckboxSettingBindingImpl.this.checkbox.isChecked();
                ObservableBoolean observableField = CheckboxSettingBindingImpl.this.listener;
                if (observableField != null) {
                    observableField.set(checked);
                }
            }
        };
        // Every bit is set so the binding reads as pending; invalidateAll() below narrows this to the rebind
        // bit 4.
        this.dirtyFlags = -1;

        ((FrameLayout) objArr[0]).setTag(null);
        checkbox.setTag(null);
        // Storing the binding on the root lets data binding return this instance when the same
        // view is looked up again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        ProductAggregations2.Flag flag;
        String str = null;
        boolean flag2 = false;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        flag = this.mode;
        ObservableBoolean observableField = this.listener;

        // Bits 2 or 4 recompute the label; a null mode leaves str null, so the text is cleared.
        if ((j & 6L) != 0 && flag != null) {
            str = flag.getName();
        }
        // Bits 1 or 4 reread the checked state, which is false when no observable is set; after
        // setMode alone j is 2, so only the text is rewritten and the user's check is left alone.
        if ((j & 5L) != 0 && observableField != null) {
            flag2 = observableField.get();
        }
        if ((j & 5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, flag2);
        }
        if ((j & 6L) != 0) {
            TextViewBindingAdapter.setText(this.checkbox, str);
        }
        // Only on a full rebind, so the inverse listener is attached once per invalidateAll and
        // not on every change.
        if ((j & 4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, this.onCheckedChangedListener);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the observable registered in setListener; only a property id of 0, a
        // change of the whole object, marks bit 1 so the next pass rereads its value.
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableField = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setListener(ObservableBoolean observableBoolean) {
        // Registering under local field 0 moves the change callback from any previous observable
        // to this one.
        updateRegistration(0, observableBoolean);
        this.listener = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers under id 20, the same id setVariable routes here.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setMode(ProductAggregations2.Flag flag) {
        this.mode = flag;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 20 and 103 return false, telling the caller the variable is not part of
        // this layout.
        if (20 == variableId) {
            setListener((ObservableBoolean) variable);
        }
        else if (103 == variableId) {
            setMode((ProductAggregations2.Flag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
