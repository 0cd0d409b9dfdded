package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import app.binding2.ViewBindingsKt;
import h1.f_2;
import h1.v_2;

public final class RecyclerBinding17 extends ListContainerBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // recycler_view maps to index 2, which is the index passed to the parent as the
        // RecyclerView.
        VIEW_ID_MAP.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container2;

    public RecyclerBinding17(@NonNull View root, f_2 component) {
        this(component, root, v_2.b0(component, root, 3, null, VIEW_ID_MAP));
    }

    private RecyclerBinding17(f_2 component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        this.container.setTag(null);
        this.container2 = (ConstraintLayout) bindings[1];
        this.container2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.count;
        // Mask 3 covers bit 0x2 from Z() and bit 0x1 from setCount. So both the first pass and
        // every count change reapply visibility.
        long countFlags = dirtyFlags & 3L;
        boolean countGt0 = false;
        // countGt0 stays false when the value from h0 is 0 or less, and then false is passed to
        // animateVisibility.
        if (countFlags != 0L && v_2.h0(count) > 0) {
            countGt0 = true;
        }
        if (countFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.container2, countGt0, null, null);
        }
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
            dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        // The value is stored before the flag is set, so the next C() reads the new count.
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        o(11);
        f0();
    }
}
