/*
 * Binds a store-inventory section that carries no bound data: executeBindings only clears the
 * pending flag, setProduct does not store its argument, and setVariable accepts no id. The only
 * state is dirtyFlags, which invalidateAll sets to 0x2, so hasPendingBindings stays true until the
 * next pass clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public final class StoreInventoryBinding extends ProductItemBinding13 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three id-only views to slots 1 to 3 of the four-slot array; the constructor uses
        // only slot 0, the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_inventory_section_header, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.store_supplementary_info, 3);
    }

    public StoreInventoryBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                sViewsWithIds));
    }

    private StoreInventoryBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setProduct(ProductDetailViewModel2 product) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so callers know the variable was not taken.
        boolean variableSet = false;
        return variableSet;
    }
}
