/*
 * Binds a radio-button row to a checked state, a label and a flag (held as mLast) that hides an
 * animated indicator. Setters store the value, OR bit 1 (mLast), 2 (checked) or 4 (label) into
 * dirtyFlags and request a rebind; invalidateAll sets bit 8 for a full refresh. executeBindings
 * takes and clears the bits under the lock and applies only the updates whose masks (9, 10, 12)
 * include a set bit.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RadioButtonBinding extends RadioStringBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final View indicator;

    public RadioButtonBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings returns three views: root layout at slot 0, button at slot 1, indicator at
        // slot 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RadioButtonBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RadioButton) bindings[1]);
        radioButton.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        indicator = (View) bindings[2];
        indicator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a bit set by a setter during this pass for a later
            // one.
            this.dirtyFlags = 0;
        }
        Boolean hidden = this.mLast;
        Boolean checked = this.mChecked;
        String label = this.mSelectedText;
        boolean notHidden = false;
        // Null values unbox to false: a null checked value unchecks the button, and a null mLast
        // shows the indicator.
        boolean isChecked = false;
        // Indicator visibility is the negation of safeUnbox(hidden), recomputed when hidden changes or on
        // a full rebind.
        if ((dirtyFlags & 9) != 0L) {
            notHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hidden)));
        }
        if ((dirtyFlags & 10) != 0L) {
            isChecked = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 10) != 0) {
            // Checked state and label both go to radioButton, each under its own mask, so one
            // change does not redo the other.
            CompoundButtonBindingAdapter.setChecked(radioButton, isChecked);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(radioButton, label);
        }
        if ((dirtyFlags & 9) != 0) {
            ViewBindingsKt.animateVisibility(indicator, notHidden, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, replacing the field's -1 start value with 8 when the
            // constructor calls it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object localFieldObject, int localFieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void setChecked(Boolean checked) {
        // The value is stored before the bit is set so the next pass reads it; 70 is the id
        // setVariable routes here.
        this.mChecked = checked;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setLast(Boolean hidden) {
        // Bit 1 reruns only the indicator visibility; 85 is the id setVariable routes here.
        this.mLast = hidden;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setSelectedText(String label) {
        // Bit 4 reruns only the text update; 194 is the id setVariable routes here.
        this.mSelectedText = label;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (194 == variableId) {
            setSelectedText((String) variable);
        } else if (70 == variableId) {
            setChecked((Boolean) variable);
        } else if (85 == variableId) {
            setLast((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
