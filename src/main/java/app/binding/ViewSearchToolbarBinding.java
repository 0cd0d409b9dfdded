/*
 * Concrete binding for a search bar layout whose only bound view is an EditText, which is passed
 * to the ProductItemView base. There are no variables: setVariable accepts no id, and each rebind
 * only clears the dirty flag. Construction maps the views, tags the root and schedules the first
 * rebind.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for view_search_toolbar, the search bar of the product search toolbar: its text field, no variables.
 */
public final class ViewSearchToolbarBinding extends ProductItemView {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the search_hint view in slot 1, which the constructor casts to EditText.
        sViewsWithIds.put(R.id.search_hint, 1);
    }

    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll narrows it to bit 1.
     */
    public long mDirtyFlags = -1L;

    public ViewSearchToolbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the root at index 0 and search_hint at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewSearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The R.id.dataBinding tag lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind. executeBindings clears it, so hasPendingBindings turns
            // false after one pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
