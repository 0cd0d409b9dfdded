package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

/**
 * Binding for a RecyclerView and a divider inside a ConstraintLayout. It binds no variables.
 */
public final class DividedListBinding extends RecyclerBinding8 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The contentLayout id maps to slot 1, and slot 1 is cast to a RecyclerView below.
        viewIds.put(R.id.contentLayout, 1);
        viewIds.put(R.id.divider, 2);
    }

    public DividedListBinding(@NonNull View root, h1.f_2 component) {
        Object[] bindings = h1.v_2.b0(component, root, 3, null, viewIds);
        super(component, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        // Cast only and not stored.
        View divider = (View) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void C() {
        // There are no variables to push, so clearing the bits is all C does.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d0(Object localFieldObject, int fieldId, int state) {
        return false;
    }
}
