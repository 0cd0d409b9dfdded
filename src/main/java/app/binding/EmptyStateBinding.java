/*
 * Binds a layout of three text views that takes no variables. The constructor fills four slots
 * from the layout, hands the clear-all text view and the root ConstraintLayout to the superclass,
 * and calls invalidateAll. executeBindings only clears the dirty flags, and setVariable rejects
 * every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no values: executeBindings() only clears the flags.
 */
public final class EmptyStateBinding extends TitleBinding4 {

    /**
     * The three text ids map to slots 1 to 3, and slot 0 holds the root ConstraintLayout cast in
     * the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.empty_headline_text, 1);
        viewIdMap.put(R.id.empty_description_text, 2);
        viewIdMap.put(R.id.clear_all_style_filter_text, 3);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;

    public EmptyStateBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private EmptyStateBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, (TextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        final TextView emptyDescriptionTextView = (TextView) bindings[2];
        final TextView emptyHeadlineTextView = (TextView) bindings[1];
        titleLayout.setTag(null);
        // Lets the binding be found from its root view under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);
        // invalidateAll() sets 0x1, so hasPendingBindings() reports pending until the first executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }
}
