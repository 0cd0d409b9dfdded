/*
 * Gives the barcode tutorial fragment its toolbar view, with nothing bound from data. inflate goes
 * through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind with this layout's
 * id, so both rely on the library's layout mapper to construct this class. The constructor maps
 * the root to slot 0 and the toolbar, found by id, to slot 1, then registers the binding and marks
 * it dirty. The flag methods only track whether a pass is owed.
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
 * Binding for fragment_barcode_tutorial: the toolbar the fragment sets as its action bar.
 */
public final class FragmentBarcodeTutorialBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the count of 2 given to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final Toolbar toolbar;

    public long mDirtyFlags = -1L;

    public FragmentBarcodeTutorialBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentBarcodeTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentBarcodeTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. The null binding component means no custom
        // binding adapters are supplied.
        return ViewDataBinding.<FragmentBarcodeTutorialBinding>inflateInternal(inflater, R.layout.fragment_barcode_tutorial, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBarcodeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeTutorialBinding bind(@NonNull View view) {
        // The cast holds as long as the layout mapper builds this class for the
        // fragment_barcode_tutorial id.
        return (FragmentBarcodeTutorialBinding) ViewDataBinding.bind(null, view, R.layout.fragment_barcode_tutorial);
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
}
