/*
 * Binds the store-selection description cell, a layout with no variables, so a rebind has nothing
 * to apply and executeBindings only resets dirtyFlags. The constructor maps the views, clears the
 * root's layout tag and stores itself on the view. The static inflate and bind methods create
 * instances for the cell_store_selection_description layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DescriptionTextBindingImpl extends BaseBinding {

    /**
     * Puts the description_text id in slot 1 of the array that mapBindings returns; the root takes
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public DescriptionTextBindingImpl(@NonNull View view, DataBindingComponent bc) {
        super(bc, view);
        this.dirtyFlags = -1;

        // Two slots: the root and the description text.
        Object[] objArr = ViewDataBinding.mapBindings(bc, view, 2, null, sViewsWithIds);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Storing the binding on the root lets data binding return this instance for the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings() true until the next executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so no change can mark the binding dirty.
        return false;
    }

    static {
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.description_text, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        boolean variableSet = false;
        return variableSet;
    }

    @androidx.annotation.NonNull
    public static DescriptionTextBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the view is returned without being added to
        // root.
        return ViewDataBinding.<DescriptionTextBindingImpl>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_store_selection_description, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DescriptionTextBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DescriptionTextBindingImpl bind(@androidx.annotation.NonNull android.view.View view) {
        // view must be the root of a cell_store_selection_description layout; no binding component
        // is passed.
        return (DescriptionTextBindingImpl) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_store_selection_description);
    }
}
