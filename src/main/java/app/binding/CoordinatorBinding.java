package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.v_2;

/**
 * A single coordinator layout with no variables, so C() only clears the dirty flags.
 */
public final class CoordinatorBinding extends CoordinatorBaseBinding {

    public long dirtyFlags = -1;

    public CoordinatorBinding(@NonNull View root, f_2 component) {
        // One slot. Slot 0 is the coordinator layout handed to the base class.
        super(component, root, (CoordinatorLayout) v_2.b0(component, root, 1, null, null)[0]);

        coordinatorLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // invalidate all
        Z();
    }

    @Override
    public final void Z() {

        synchronized(this) {
            dirtyFlags = 1;
        }

        f0();
    }

    @Override
    public final boolean X() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Nothing is observed here, so every notification returns false.
     */
    @Override
    public final boolean d0(Object observable, int field, int state) {
        return false;
    }

    @Override
    public final void C() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
