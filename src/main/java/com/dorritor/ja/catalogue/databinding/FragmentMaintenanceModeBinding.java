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
import androidx.databinding.ViewDataBinding;

import app.itemlist.ItemListStateHolder;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_maintenance_mode: the message text and the progress bar, with the values the
 * fragment hands to the layout.
 */
public final class FragmentMaintenanceModeBinding extends ViewDataBinding {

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

    public long mDirtyFlags = -1L;

    public FragmentMaintenanceModeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMaintenanceModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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

    public void setProduct(@Nullable ItemListStateHolder product) {
        this.mProduct = product;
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
