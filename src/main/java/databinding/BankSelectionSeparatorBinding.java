/*
 * Gives the bank list a binding object for its separator row, built by inflate or bind like the
 * other rows. Only the root view is held. A pass clears the dirty flag and changes nothing, and no
 * field or variable is observed or accepted.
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
 * Binding for lib_payment_cell_bank_selection_separator: the separator between active and inactive banks. The layout holds no views or variables.
 */
public final class BankSelectionSeparatorBinding extends ViewDataBinding {

    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 1.
     */
    public long mDirtyFlags = -1L;

    public BankSelectionSeparatorBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A single slot with no id map, for the root view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BankSelectionSeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later lookup from the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static BankSelectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with a null component, attaching to root when attachToRoot
        // asks for it.
        return ViewDataBinding.<BankSelectionSeparatorBinding>inflateInternal(inflater, R.layout.lib_payment_cell_bank_selection_separator, root, attachToRoot, null);
    }

    @NonNull
    public static BankSelectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankSelectionSeparatorBinding bind(@NonNull View view) {
        return (BankSelectionSeparatorBinding) ViewDataBinding.bind(null, view, R.layout.lib_payment_cell_bank_selection_separator);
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
        // No observable field is watched, since the constructor registers none, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
