package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

public final class DescriptionTextBindingImpl extends BaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public DescriptionTextBindingImpl(@NonNull View view, h1.f_2 bc) {
        super(bc, view);
        this.dirtyFlags = -1;

        // Two slots: the root at index 0 and the description text at 1, found by id but kept in no
        // field.
        Object[] objArr = h1.v_2.b0(bc, view, 2, null, sViewsWithIds);
        ((ConstraintLayout) objArr[0]).setTag(null);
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

    static {
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.description_text, 1);
    }

}
