package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Binding with no variables: C() only clears the dirty bits, and d0 never reports a change.
 */
public final class EmptyItemBinding extends BaseViewBinding2 {
    public long mDirtyFlags;

    public EmptyItemBinding(@NonNull View view, h1.f_2 bindingComponent) {
        this(view, bindingComponent, h1.v_2.b0(bindingComponent, view, 1, null, null));
    }

    private EmptyItemBinding(View view, h1.f_2 bindingComponent, Object[] objArr) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // A single bit, so X() reports pending work until the first C() clears it.
            this.mDirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
