package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import h1.f_2;
import h1.v_2;

/**
 * Holds only a RecyclerView. No variables are bound, so C() has nothing to write and only clears
 * the flags.
 */
public final class SortListBinding extends RecyclerBinding13 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The recycler view is found by id into slot 1, and slot 0 is the root, giving two slots.
        viewIndexes.put(R.id.sort_recycler_view, 1);
    }

    public long dirtyFlags = -1;

    public SortListBinding(@NonNull View rootView, f_2 bindingComponent) {
        this(rootView, bindingComponent, v_2.b0(bindingComponent, rootView, 2, null, viewIndexes));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private SortListBinding(View rootView, f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // 0x1 is the only bit. X() stays true until the first C() clears it.
            dirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int estLocalFieldId, int localFieldId) {
        return false;
    }
}
