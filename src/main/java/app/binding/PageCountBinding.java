/*
 * Binds a ConstraintLayout holding current-page and total-page text views around a divider, and
 * exposes the two text views to the parent binding. No variables are bound, so a rebind only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorritor.my.catalogue.R;

public final class PageCountBinding extends TwoTextBinding3 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 3 hold the current-page view, the divider and the total-page view; slot 0
        // holds the root.
        viewIdMap.put(R.id.current_page, 1);
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.sum_page, 3);
    }

    public PageCountBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private PageCountBinding(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        // Only the two text views from slots 1 and 3 are handed to the parent binding.
        super(rootView, (TextView) objs[1], (TextView) objs[3], bindingComponent);
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a pending rebind; executeBindings resets it and has nothing else to
            // refresh.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the argument is ignored.
        boolean variableSet = false;
        return variableSet;
    }
}
