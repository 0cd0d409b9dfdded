package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Binds no variables, so its only dirty state is the initial bit 0x1.
 */
public final class SuggestionHeaderBinding extends HeaderBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggestion_text_header, 1);
    }

    public SuggestionHeaderBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(bindingComponent, root, b0(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SuggestionHeaderBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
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
     * With nothing to bind, C() only clears the flags, and X() then returns false until Z() runs
     * again.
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
