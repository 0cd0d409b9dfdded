package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.appsflyer.R;

public final class FrameContainerBindingImpl extends FrameContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public FrameContainerBindingImpl(@NonNull View view, h1.f_2 bc) {
        // Two slots: index 0 is the root LinearLayout, index 1 the FrameLayout found by id.
        this(view, bc, h1.v_2.b0(bc, view, 2, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private FrameContainerBindingImpl(View view, h1.f_2 bc, Object[] objArr) {
        super(bc, view, (FrameLayout) objArr[1]);
        this.dirtyFlags = -1;

        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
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
            this.dirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }

    static {
        // The id maps to slot 1, the one the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.container, 1);
    }

}
