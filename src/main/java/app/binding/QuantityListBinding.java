package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Holds the quantity list; no variables are bound, so the only dirty bit is the initial 0x1.
 */
public final class QuantityListBinding extends ListBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quantity_recycler_view, 1);
    }

    public QuantityListBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(bindingComponent, root, b0(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private QuantityListBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, C() only clears the flags, after which X() returns false until Z() is
     * called again.
     */
    @Override
    public final void C() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
