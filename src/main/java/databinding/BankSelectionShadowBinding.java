/*
 * Provides the binding for the shadow row at the end of the bank list, so that row is inflated and
 * held the same way as the list's other rows. Its single slot is the root, and a binding pass only
 * resets the dirty flag.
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
 * Binding for lib_payment_cell_bank_selection_shadow: the shadow row that closes the bank list. The layout holds no views or variables.
 */
public final class BankSelectionShadowBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public BankSelectionShadowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only the root is mapped: one slot, no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BankSelectionShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field observers are registered with the base class.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static BankSelectionShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BankSelectionShadowBinding>inflateInternal(inflater, R.layout.lib_payment_cell_bank_selection_shadow, root, attachToRoot, null);
    }

    @NonNull
    public static BankSelectionShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankSelectionShadowBinding bind(@NonNull View view) {
        // Binds an existing view via ViewDataBinding.bind with this layout's id and casts the
        // result.
        return (BankSelectionShadowBinding) ViewDataBinding.bind(null, view, R.layout.lib_payment_cell_bank_selection_shadow);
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
            // True from construction until executeBindings has run once, because invalidateAll in
            // the constructor sets the flag.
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
        // Returns false for any variable id, as the row holds no variables.
        return false;
    }
}
