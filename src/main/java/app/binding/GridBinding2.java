package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import com.dorritor.my.catalogue.R.ResourceIds;

/**
 * Binding whose only bound view is a GridLayout, with no variables.
 */
public final class GridBinding2 extends GridBinding {

    /**
     * Starts with all bits set, so X reports dirty until C first clears it.
     */
    public long dirtyFlags = -1;

    public GridBinding2(@NonNull View root, h1.f_2 bindingComponent) {
        super(bindingComponent, root, (GridLayout) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
        this.grid.setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d0(Object target, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        f0();
    }
}
