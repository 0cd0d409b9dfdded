/*
 * Binds the personalized-store layout, which has no expressions. The toolbar is looked up by id
 * and exposed. The dirty flags only let the framework see a pending pass after invalidateAll until
 * executeBindings clears it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_personalized_store: the toolbar above the embedded store page.
 */
public final class FragmentPersonalizedStoreBinding extends ViewDataBinding {

    /**
     * The toolbar id takes slot 1 of the two-slot array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_toolbar, 1);
    }

    @NonNull
    public final Toolbar mToolbar;

    public long mDirtyFlags = -1L;

    public FragmentPersonalizedStoreBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentPersonalizedStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mToolbar = (Toolbar) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentPersonalizedStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPersonalizedStoreBinding>inflateInternal(inflater, R.layout.fragment_personalized_store, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPersonalizedStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalizedStoreBinding bind(@NonNull View view) {
        return (FragmentPersonalizedStoreBinding) ViewDataBinding.bind(null, view, R.layout.fragment_personalized_store);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions.
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false once it has
            // run.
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
            // Any nonzero value would do here, since it only makes hasPendingBindings true until
            // the requested rebind runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
