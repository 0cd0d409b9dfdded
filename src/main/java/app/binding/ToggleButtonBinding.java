/*
 * Binds a clickable text view inside a ConstraintLayout and has no variables, so setVariable
 * rejects every id and only invalidateAll's bit 0x10 drives executeBindings. On that pass the text
 * view is enabled, gets the ClickHandler (id 1) through ViewBindingAdapter.setOnClick, and has its
 * text set to null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.ClickHandler;

import com.dorritor.my.catalogue.R;

public final class ToggleButtonBinding extends LabelBinding2 implements ClickHandler.Callback {

    public long dirtyFlags;
    public final ClickHandler mboundView0;

    public ToggleButtonBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root ConstraintLayout and 1 the text view handed to super.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ToggleButtonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings_0) {
        super(bindingComponent, view, (TextView) bindings_0[1]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings_0[0]).setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mboundView0 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        long enabledFlags = 0x12L & dirtyFlagsCopy;
        boolean flag3;
        if (enabledFlags != 0) {
            // safeUnbox of null is false, and negating it gives true, so a full rebind enables the
            // view.
            flag3 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        } else {
            flag3 = false;
        }
        // 0x10 falls inside both 0x12 and 0x18, so a full rebind runs both the enable branch and
        // the text branch.
        long textFlags = dirtyFlagsCopy & 0x18L;
        if (enabledFlags != 0) {
            this.textView.setEnabled(flag3);
            // With clickable true, the adapter attaches the handler and marks the view clickable.
            ViewBindingAdapter.setOnClick(this.textView, this.mboundView0, flag3);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
