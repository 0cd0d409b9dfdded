package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;

/**
 * Bits: 1 is hidden, 2 is checked, 4 is label, 8 is a full rebind.
 */
public final class RadioButtonBinding extends RadioStringBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final View indicator;

    public RadioButtonBinding(@NonNull View view, h1.f_2 bindingComponent) {
        // Three slots: 0 is the root, 1 the radio button, 2 the indicator.
        Object[] bindings = h1.v_2.b0(bindingComponent, view, 3, null, null);
        super(bindingComponent, view, (RadioButton) bindings[1]);
        radioButton.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        indicator = (View) bindings[2];
        indicator.setTag(null);
        view.setTag(R.ResourceIds.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean hidden = this.hidden;
        Boolean checked = this.checked;
        String label = this.label;
        boolean notHidden = false;
        boolean isChecked = false;
        // Indicator visibility is the negation of i0(hidden), recomputed when hidden changes or on
        // a full rebind.
        if ((dirtyFlags & 9) != 0L) {
            notHidden = h1.v_2.i0(Boolean.valueOf(!h1.v_2.i0(hidden)));
        }
        if ((dirtyFlags & 10) != 0L) {
            isChecked = h1.v_2.i0(checked);
        }
        if ((dirtyFlags & 10) != 0) {
            i1.e_2.a(radioButton, isChecked);
        }
        if ((dirtyFlags & 12) != 0) {
            i1.i_2.c(radioButton, label);
        }
        if ((dirtyFlags & 9) != 0) {
            ViewBindingsKt.animateVisibility(indicator, notHidden, null, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are dropped. Bit 8 is in every mask,
            // so all three views rebind.
            dirtyFlags = 8;
        }
        f0();
    }

    /**
     * No observable fields are bound, so change notifications are never handled.
     */
    @Override
    public final boolean d0(Object localFieldObject, int variableId, int localFieldId) {
        return false;
    }

    @Override
    public final void setChecked(Boolean checked) {
        // The field is written before its bit is raised, so a pass that sees the bit reads the new
        // value.
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        o(70);
        f0();
    }

    @Override
    public final void setHidden(Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        o(85);
        f0();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        o(194);
        f0();
    }
}
