package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;

/**
 * Binds one TabLayout with no variables. Bit 1 only marks the initial pass, and C just clears it.
 */
public final class TabBarBinding extends TabLayoutBinding3 {


    /**
     * Every bit is set until Z in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TabBarBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // One slot is collected, and slot 0 is the TabLayout.
        super(bindingComponent, root, (TabLayout) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
        this.tabLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.Z();
    }

    @Override
    public final void C() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.f0();
    }

    @Override
    public final boolean d0(Object source, int localFieldId, int fieldId) {
        return false;
    }
}
