/*
 * Binds the maintenance-mode layout, whose message text tracks the deviceName field of whatever
 * ItemListStateHolder is set as the product. setProduct and changes to deviceName each set a dirty
 * bit and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers on the current field and writes its value.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import app.itemlist.ItemListStateHolder;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_maintenance_mode: the message text, bound to the product's deviceName, and the progress bar,
 * with the values the fragment hands to the layout.
 */
public final class FragmentMaintenanceModeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the two ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_stock, 1);
        sViewsWithIds.put(R.id.m_progress, 2);
    }

    @NonNull
    public final TextView mStock;

    @NonNull
    public final ProgressBar mProgress;

    @Nullable
    protected ItemListStateHolder mProduct;

    @Nullable
    protected Integer mStockValue;

    @Nullable
    protected Integer mPriceValue;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with bit 4
     * alone.
     */
    public long mDirtyFlags = -1L;

    public FragmentMaintenanceModeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMaintenanceModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, under which executeBindings registers
        // deviceName.
        super(bindingComponent, root, 1);
        this.mStock = (TextView) bindings[1];
        this.mProgress = (ProgressBar) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMaintenanceModeBinding>inflateInternal(inflater, R.layout.fragment_maintenance_mode, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaintenanceModeBinding bind(@NonNull View view) {
        return (FragmentMaintenanceModeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_maintenance_mode);
    }

    @Override
    protected void executeBindings() {
        // The message text follows the product's deviceName (bit 1), a new product (bit 2) or a full rebind (bit 4).
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that lands while the
        // views are written sets fresh bits and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 7L) != 0L) {
            // With no product, text is null, so the registration is dropped and null is handed to
            // bindText.
            ObservableField<String> text = mProduct != null ? mProduct.getDeviceName() : null;
            // Moves the change listener from the previously bound field to this one, so only the
            // current product's deviceName can mark bit 1.
            updateRegistration(0, text);
            BindingAdapters.bindText(mStock, text != null ? text.get() : null);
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
            // Assigns rather than ORs: any pending bits are replaced by the full-rebind bit, which
            // the mask 7 still covers.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change on slot 0 with field id 0 counts, and returning true makes the base class
        // schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setProduct(@Nullable ItemListStateHolder product) {
        this.mProduct = product;
        synchronized (this) {
            // For example, after setProduct the flags are 2, and 2 & 7 is nonzero, so the next
            // pass reads the new product's deviceName.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public ItemListStateHolder getProduct() {
        return mProduct;
    }

    public void setStockValue(@Nullable Integer stockValue) {
        this.mStockValue = stockValue;
    }

    @Nullable
    public Integer getStockValue() {
        return mStockValue;
    }

    public void setPriceValue(@Nullable Integer priceValue) {
        this.mPriceValue = priceValue;
    }

    @Nullable
    public Integer getPriceValue() {
        return mPriceValue;
    }
}
