/*
 * Binds a layout made of a FrameLayout root and a balloon_text TextView, neither of which carries
 * a binding expression. It tracks only a full-invalidation bit: invalidateAll sets it,
 * executeBindings clears it without touching any view, and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class BalloonTextBinding extends FrameTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.balloon_text, 1);
    }

    public long mDirtyFlags;

    public BalloonTextBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the root frame and slot 1 is the balloon_text view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, BalloonTextBinding.sViewsWithIds));
    }

    private BalloonTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (FrameLayout) array[0], (TextView) array[1]);
        // -1 marks everything dirty until invalidateAll below resets it to 1.
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No observable fields are registered, so no field change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
