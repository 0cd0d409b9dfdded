package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

public final class SimpleContainerBindingImpl extends RootLayoutBinding {

    public long dirtyFlags;

    public SimpleContainerBindingImpl(@NonNull View view, h1.f_2 bc) {
        // One slot: index 0 is the root ConstraintLayout.
        super(bc, view, (ConstraintLayout) h1.v_2.b0(bc, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // The single bit keeps X() true until the next C().
            this.dirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }
}
