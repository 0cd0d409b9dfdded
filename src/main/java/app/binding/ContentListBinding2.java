/*
 * Attaches a binding to a layout whose root is a ConstraintLayout holding a content layout.
 * mapBindings fills two slots, with the content layout landing in slot 1 from the id table, but
 * only the root in slot 0 is touched. The superclass receives just the component and the root.
 * Every variable id passed to setVariable is refused with false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.cardform.CardFormContentBinding;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing: executeBindings() only clears the flags.
 */
public final class ContentListBinding2 extends CardFormContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
    }

    public ContentListBinding2(@NonNull final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root);
        // Every bit is set until invalidateAll() below lowers the value to 1, which
        // hasPendingBindings() still reports as pending.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag((Object)null);
        // Lets the binding be found later from the root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
