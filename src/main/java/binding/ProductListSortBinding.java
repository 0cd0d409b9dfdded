/*
 * Binds the sort row, whose label shows the current sort order's label. It falls back to
 * RECOMMENDED when there is no item, no sortOrderState or no value in it. setItem, a change in the
 * observed order and invalidateAll set bits 1, 4 and 2. Any of these makes executeBindings re-read
 * the order and move slot 0 onto it.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.catalogue.SortOrder;
import androidx.databinding.ViewDataBinding;
import app.binding.ItemDetailBinding;
import app.search3.ProductListViewModel2;
import com.dorritor.my.catalogue.R;

/**
 * Binding for view_product_list_sort, typed as the ItemDetailBinding its sort row casts to.
 */
public final class ProductListSortBinding extends ItemDetailBinding {

    public long mDirtyFlags = -1L;

    public ProductListSortBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root, the three views handed to ItemDetailBinding, and the spinner at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProductListSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // spinner is inherited from ItemDetailBinding and filled here from slot 4, not through the
        // superclass constructor.
        spinner = (android.widget.Spinner) bindings[4];
        spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The row's label names the list's sort order (the item's sortOrderState, field 0) and follows its changes. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            ProductListViewModel2 item = mItem;
            ObservableField<SortOrder> order = item != null ? item.getSortOrderState() : null;
            // Keeps slot 0 on the current item's field, so switching items moves the observation
            // and later sort changes reach onFieldChange.
            updateRegistration(0, order);
            SortOrder sort = order != null ? order.get() : null;
            subtitleText.setText((sort != null ? sort : SortOrder.RECOMMENDED).getLabel());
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id on slot 0 sets bit 4; changes from any other slot are ignored.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id; the item is set only through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable ProductListViewModel2 value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
