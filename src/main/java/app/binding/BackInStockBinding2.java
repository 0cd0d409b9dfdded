/*
 * Binds a layout whose root LinearLayout and three child views carry no binding expressions, so
 * the binding only registers itself on the root view and tracks whether a rebind is pending. The
 * constructor maps the views once, tags the root with this binding and marks everything dirty.
 * executeBindings then just clears the flag, since there is nothing to write to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BackInStockBinding2 extends EmptyBinding4 {
    /**
     * Maps each listed layout id to its slot in the array that mapBindings fills; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back_in_stock_text03, 1);
        sViewsWithIds.put(R.id.back_in_stock_text02, 2);
        sViewsWithIds.put(R.id.back_in_stock_email, 3);
    }

    public BackInStockBinding2(@NonNull View rootView, DataBindingComponent bindings) {
        // Four slots: the root at index 0 plus the three ids listed above.
        this(rootView, bindings, ViewDataBinding.mapBindings(bindings, rootView, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout before the superclass is set up.
    private BackInStockBinding2(View rootView, DataBindingComponent bindings, Object[] objs) {
        super(bindings, rootView);
        // -1 sets every bit; invalidateAll below then replaces it with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) objs[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full refresh; hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observed, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
