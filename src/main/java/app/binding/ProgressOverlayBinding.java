package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class ProgressOverlayBinding extends ViewOnlyBinding {

    public long mDirtyFlags = -1L;

    public ProgressOverlayBinding(@NonNull View root, h1.f_2 component) {
        Object[] bindings = h1.v_2.b0(component, root, 1, null, null);
        super(root, component);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    /**
     * No variables to bind, so a pass only clears the pending bits.
     */
    @Override
    public final void C() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 1 keeps X true until the next C clears it.
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object observable, int fieldId, int i) {
        return false;
    }
}
