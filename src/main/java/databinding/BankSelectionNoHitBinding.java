/*
 * Wraps the no-hit row view so the bank list can inflate and hold it like its other rows. With no
 * mapped views, the bindings array holds only the root, and a binding pass does no more than clear
 * the dirty flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_cell_bank_selection_no_hit: the no-hit row of the bank list. The layout holds no views or variables.
 */
public final class BankSelectionNoHitBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public BankSelectionNoHitBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot and no id map: only the root is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BankSelectionNoHitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings is true until the first
        // pass runs.
        invalidateAll();
    }

    @NonNull
    public static BankSelectionNoHitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through ViewDataBinding.inflateInternal with no binding component; attachToRoot
        // is passed on unchanged.
        return ViewDataBinding.<BankSelectionNoHitBinding>inflateInternal(inflater, R.layout.lib_payment_cell_bank_selection_no_hit, root, attachToRoot, null);
    }

    @NonNull
    public static BankSelectionNoHitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankSelectionNoHitBinding bind(@NonNull View view) {
        // Returns what ViewDataBinding.bind makes for this layout's id, cast to this class.
        return (BankSelectionNoHitBinding) ViewDataBinding.bind(null, view, R.layout.lib_payment_cell_bank_selection_no_hit);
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
        // Accepts no variable id, so this returns false for each one.
        return false;
    }
}
