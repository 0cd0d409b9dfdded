/*
 * Keeps a check box in step with a check-state holder and a Size2 entry's name, using a bit set of
 * pending work. Setters and the observable callback OR bits into pendingFlags, and C() later takes
 * and clears them under the lock to choose which view updates to run. Bit 1 means the check state
 * changed or was replaced, bit 2 means the Size2 entry was replaced, and bit 4 is the full pass
 * set by Z(). checkedListener carries the box's own state back into checkState.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.productlist.ProductAggregations2;
import com.dorritor.my.catalogue.R;

public final class CheckBoxBinding2 extends CheckboxBinding2 {
    // writes the check box state back into checkState
    public final h1.h checkedListener = new h1.h() {
        @Override
        public final void a() {
            // Reads the box's current checked value when a() runs and passes it to checkState's
            // s(); with no checkState set, the value goes nowhere.
            CheckboxBinding2 binding = CheckBoxBinding2.this;
            boolean checked = binding.checkBox.isChecked();
            h1.n_2 checkStateGet_ = binding.checkState;
            if (checkStateGet_ != null) {
                checkStateGet_.s(checked);
            }
        }
    };
    // dirty flags
    public long pendingFlags = -1;

    public CheckBoxBinding2(@NonNull View root, h1.f_2 component) {
        this(component, root, h1.v_2.b0(component, root, 2, null, null));
    }

    private CheckBoxBinding2(h1.f_2 component, View root, Object[] bindings) {
        super(component, root, (AppCompatCheckBox) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Z() replaces the initial -1 with 4, so the first C() pass runs the bit-4 work and both
        // masked updates.
        Z();
    }

    @Override
    public final void C() {
        long pendingFlags;
        // Snapshot and clear under the lock, so a bit set by another thread after this point is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ProductAggregations2.Size2 checkInfo = this.checkInfo;
        h1.n_2 checkState = this.checkState;

        // Mask 6 is bit 2 (setCheckInfo) or bit 4 (Z); mask 5 below is bit 1 (setCheckState or a
        // state-0 callback) or bit 4. Example: after only setCheckInfo, pendingFlags is 2, so 2 &
        // 6 = 2 refreshes the text while 2 & 5 = 0 leaves the checked state alone.
        long textFlags = pendingFlags & 6;
        String name = textFlags != 0 && checkInfo != null ? checkInfo.name : null;
        long checkedFlags = pendingFlags & 5;
        boolean checkStateGet_ = checkedFlags != 0 && checkState != null ? checkState.b : false;

        if (checkedFlags != 0) {
            i1.e_2.a(this.checkBox, checkStateGet_);
        }
        if (textFlags != 0) {
            i1.i_2.c(this.checkBox, name);
        }
        // Bit 4 is set only by Z(), so checkedListener is attached on the first pass and after any
        // later Z(), not on every change.
        if ((pendingFlags & 4) != 0) {
            i1.e_2.b(this.checkBox, null, this.checkedListener);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            pendingFlags = 4;
        }
        f0();
    }

    @Override
    public final boolean d0(Object localizedObservable, int fieldId, int state) {
        // Field id 0 is the slot that setCheckState passes to k0; every other id returns false and
        // schedules nothing.
        switch (fieldId) {
            case 0: {
                return onObservableCheckState((h1.n_2) localizedObservable, state);
            }
        }
        return false;
    }

    /**
     * Only state 0 marks bit 1; any other state returns false, so no rebind follows from it.
     */
    private boolean onObservableCheckState(h1.n_2 observable, int state) {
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
    public final void setCheckState(@Nullable h1.n_2 checkState) {
        // Called with slot 0 before the field is assigned, the same slot number that d0 dispatches
        // on.
        k0(0, checkState);
        this.checkState = checkState;
        synchronized (this) {
            pendingFlags |= 1;
        }
        o(20);
        f0();
    }

    @Override
    public final void setCheckInfo(@Nullable ProductAggregations2.Size2 checkInfo) {
        this.checkInfo = checkInfo;
        synchronized (this) {
            pendingFlags |= 2;
        }
        o(103);
        f0();
    }
}
