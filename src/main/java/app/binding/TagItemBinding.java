/*
 * Binds a tag item with no bound values: the root is its only slot, so each pass just clears the
 * dirty flags. Construction clears the root's tag, registers the binding and requests the first
 * pass with flag 1. After that pass, hasPendingBindings reports false until invalidateAll runs
 * again, and no variables are accepted.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TagItemBinding extends PlaceholderBinding3 {
    public long mDirtyFlags = -1L;

    public TagItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TagItemBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // The base takes only the root and the component; no child views are passed.
        super(root, bindingComponent);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
