package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.v_2;

public final class CoordinatorBinding3 extends CoordinatorBinding2 {

    public long mDirtyFlags;

    public CoordinatorBinding3(@NonNull final View view, final f_2 bindingComponent) {
        // Only slot 0 of the view array is used: the root CoordinatorLayout given to the
        // superclass.
        super(bindingComponent, view, (CoordinatorLayout)v_2.b0(bindingComponent, view, 1, null, null)[0]);
        // -1 marks every bit dirty until Z() overwrites it with 1.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag((Object)null);
        view.setTag(R.ResourceIds.dataBinding, (Object)this);
        this.Z();
    }

    /**
     * Nothing is bound to variables here, so a pass only clears the flags.
     */
    @Override
    public final void C() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.f0();
    }

    /**
     * No observed fields, so nothing ever marks this dirty.
     */
    @Override
    public final boolean d0(final Object o, final int localFieldId, final int fieldId) {
        return false;
    }
}
