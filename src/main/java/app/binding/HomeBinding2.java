package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.HomeViewModel;
import com.quamenix.design.widget.HideViewLayout;
import com.dorritor.my.catalogue.R;

/**
 * Hosts an included CheckBoxGroupBinding at bindings[2] and forwards hideState to it. Rebinds and
 * pending checks also cascade to it.
 */
public final class HomeBinding2 extends HideViewBinding {
    public static final h1.v_2.f_2 includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // 5 matches the count passed to b0 and the bindings indices 0-4 read in the constructor.
        includedLayouts = new h1.v_2.f_2(5);

        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.layout_bottom_navigation}, new String[]{"layout_bottom_navigation"});

        viewIds = new SparseIntArray();
        // Indices 3 and 4 must match the ConstraintLayout and FrameLayout casts in the
        // constructor.
        viewIds.put(R.id.main_container, 3);
        viewIds.put(com.appsflyer.R.id.content, 4);
    }
    // dirty flags
    public long pendingFlags = -1;

    public HomeBinding2(@NonNull View root, h1.f_2 component) {
        this(component, root, h1.v_2.b0(component, root, 5, includedLayouts, viewIds));
    }

    private HomeBinding2(h1.f_2 component, View root, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[4], (HideViewLayout) bindings[0], (LinearLayout) bindings[1], (CheckBoxGroupBinding) bindings[2], (ConstraintLayout) bindings[3]);
        this.hideViewLayout.setTag(null);
        this.linearLayout.setTag(null);
        if (this.checkBoxGroup != null) {
            this.checkBoxGroup.s = this;
        }
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        HomeViewModel hideState = this.hideState;

        // 6 = 2 (hideState) | 4 (initial bind). Bit 1 from the child's change alone does not
        // re-pass the view model.
        if ((pendingFlags & 6) != 0) {
            this.checkBoxGroup.setViewModel(hideState);
        }
        // Runs on every rebind, whatever bits are set.
        this.checkBoxGroup.D();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending child changes also count as pending here.
        if (this.checkBoxGroup.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            pendingFlags = 4;
        }
        // Resets the child along with this binding so both rebind from scratch.
        this.checkBoxGroup.Z();
        f0();
    }

    @Override
    public final boolean d0(Object localizedObservable, int fieldId, int state) {
        switch (fieldId) {
            case 0: {
                return onObservableCheckBoxGroup((CheckBoxGroupBinding) localizedObservable, state);
            }
        }
        return false;
    }

    private boolean onObservableCheckBoxGroup(CheckBoxGroupBinding observable, int state) {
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
    public final void setHideState(@Nullable HomeViewModel hideState) {
        this.hideState = hideState;
        synchronized (this) {
            pendingFlags |= 2;
        }
        o(207);
        f0();
    }
}
