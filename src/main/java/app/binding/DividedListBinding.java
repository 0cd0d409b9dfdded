/*
 * Concrete binding with no variables for a list inside a ConstraintLayout with a divider. The view
 * with id contentLayout, slot 1, is handed to the superclass as its RecyclerView, and the divider
 * in slot 2 is read but not stored. executeBindings only clears the flags, so after the first pass
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DividedListBinding extends RecyclerBinding8 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The two ids fill slots 1 and 2; slot 0, the root ConstraintLayout, is found by its tag.
        viewIds.put(R.id.contentLayout, 1);
        viewIds.put(R.id.divider, 2);
    }

    public DividedListBinding(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private DividedListBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        View divider = (View) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the -1 with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so the pass only consumes the pending bit.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
