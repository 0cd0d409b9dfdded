/*
 * Maps a ConstraintLayout root and a TextView found by id; the only state is the dirty flag, set
 * to 1 by invalidateAll() and cleared by executeBindings().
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
 * Has no variables: executeBindings() only clears the flags and sets no views.
 */
public final class SuggestionHeaderBinding2 extends EmptyBinding2 {
    /**
     * Places the view with id suggestion_text_header at index 1 of the two-slot array mapBindings
     * returns.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set. invalidateAll() in the constructor replaces this with 1, so hasPendingBindings() reports
     * pending work until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.suggestion_text_header, 1);
    }

    public SuggestionHeaderBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private SuggestionHeaderBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        TextView suggestionTextHeader = (TextView) bindings[1];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag and tagging the view with this binding lets the binding
        // be found from its root view.
        mainLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int childIndex) {
        // No observable is registered, so every field change is reported as unchanged.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so a generic setVariable() call reports that no variable was
        // taken.
        boolean variableSet = false;
        return variableSet;
    }
}
