package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Has no variables. C() only clears the flags.
 */
public final class SingleLayoutBinding extends EmptyBinding {
    public long mDirtyFlags;

    public SingleLayoutBinding(@NonNull View root, h1.f_2 component) {
        // The root takes the only slot, and no id table is passed.
        this(component, root, h1.v_2.b0(component, root, 1, null, null));
    }

    private SingleLayoutBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);

        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Sets bit 1 only. The pass that follows just resets it.
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        // Nothing is observed, so every field change returns false as unhandled.
        return false;
    }
}
