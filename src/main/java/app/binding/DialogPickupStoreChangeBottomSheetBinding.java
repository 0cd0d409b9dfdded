/*
 * Keeps a product detail view model for a bottom-sheet layout that binds no expressions, so the
 * model is only stored for code that reads it back with getModel. Instances come from inflate or
 * bind, which go through the data binding library for dialog_pickup_store_change_bottom_sheet. The
 * constructor maps the root, tags it with this binding and calls invalidateAll, which schedules
 * one rebind that only clears the dirty flag.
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

import app.product5.ProductDetailViewModel3;
import com.dorritor.my.catalogue.R;

/**
 * Binding for dialog_pickup_store_change_bottom_sheet; the model is the product detail view model.
 */
public final class DialogPickupStoreChangeBottomSheetBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings locates views only by their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected ProductDetailViewModel3 mModel;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings then resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogPickupStoreChangeBottomSheetBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private DialogPickupStoreChangeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static DialogPickupStoreChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPickupStoreChangeBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_pickup_store_change_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static DialogPickupStoreChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickupStoreChangeBottomSheetBinding bind(@NonNull View view) {
        return (DialogPickupStoreChangeBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.dialog_pickup_store_change_bottom_sheet);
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
            // Read under the lock because invalidateAll and executeBindings write it under the
            // same lock.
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
        // No id is accepted, so setModel is the only way to set the model.
        return false;
    }

    /**
     * Sets no dirty bit and does not call requestRebind, so hasPendingBindings is unaffected.
     */
    public void setModel(@Nullable ProductDetailViewModel3 model) {
        this.mModel = model;
    }

    @Nullable
    public ProductDetailViewModel3 getModel() {
        return mModel;
    }
}
