/*
 * Binds cell_store_selection_search and carries a StoreSelectionViewModel that other code reads
 * back with getItem. No expression uses the item, so setItem neither sets a dirty bit nor requests
 * a rebind. Each pass only clears the single bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.storeselection2.StoreSelectionViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_store_selection_search; the item holds the store selection view model.
 */
public final class CellStoreSelectionSearchBinding extends ViewDataBinding {

    /**
     * Left empty, because the root is the only view mapped and it needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Null until setItem is called, and getItem returns it exactly as it was set.
     */
    @Nullable
    protected StoreSelectionViewModel mItem;

    public long mDirtyFlags = -1L;

    public CellStoreSelectionSearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private CellStoreSelectionSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CellStoreSelectionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds this binding. With attachToRoot false, the parent only
        // supplies layout params.
        return ViewDataBinding.<CellStoreSelectionSearchBinding>inflateInternal(inflater, R.layout.cell_store_selection_search, root, attachToRoot, null);
    }

    @NonNull
    public static CellStoreSelectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellStoreSelectionSearchBinding bind(@NonNull View view) {
        // Builds or finds the binding for a view already inflated from this layout.
        return (CellStoreSelectionSearchBinding) ViewDataBinding.bind(null, view, R.layout.cell_store_selection_search);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses.
            mDirtyFlags = 1L;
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

    /**
     * A plain assignment, so nothing in the view tree changes when the item does.
     */
    public void setItem(@Nullable StoreSelectionViewModel item) {
        this.mItem = item;
    }

    @Nullable
    public StoreSelectionViewModel getItem() {
        return mItem;
    }
}
