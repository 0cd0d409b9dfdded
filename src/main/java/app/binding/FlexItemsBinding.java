/*
 * Binds a constraint-layout root that contains a flexbox items container, and has no variables, so
 * it only tracks whether a rebind is pending. The public constructor collects two slots, 0 for the
 * root and 1 for itemsContainer, clears the root's binding tag and registers itself on the view.
 * invalidateAll() sets the single dirty bit and schedules a rebind, and executeBindings() clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import layout.EmptyLayoutBinding;

public final class FlexItemsBinding extends EmptyLayoutBinding {

    /**
     * Puts itemsContainer in slot 1 of the mapped array, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        FlexItemsBinding.sViewsWithIds.put(R.id.itemsContainer, 1);
    }

    public long mDirtyFlags;

    public FlexItemsBinding(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Two slots: the root plus the one id in sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, FlexItemsBinding.sViewsWithIds));
    }

    private FlexItemsBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view);
        // -1 marks every bit dirty until invalidateAll() overwrites it with 1 at the end of this constructor.
        this.mDirtyFlags = -1L;
        final FlexboxLayout flexboxLayout = (FlexboxLayout)mapBindings[1];
        final ConstraintLayout mboundView0 = (ConstraintLayout)mapBindings[0];
        // Clears the binding tag on the root once mapBindings has found it.
        mboundView0.setTag((Object)null);
        // Lets lookups of the root view return this binding.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a rebind just clears the pending flag.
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
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Nothing is registered, so no field change counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // There are no variables, so every id is reported as not set.
        return variableSet;
    }
}
