/*
 * Binds one row of the bank selection list to a bank, and the row's only mapped view is the bank
 * name text. Callers set a bank, a view model and a selected state. Each setter marks the same
 * dirty bit and requests a rebind, and executeBindings then writes the name, enabled state and
 * alpha from the bank alone. A row built with inflate or bind is invalidated at once, so its first
 * pass runs even before any setter is called.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.bank.BankAccountListViewModel;
import app.payment.model.Bank;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_cell_bank_selection: one bank of the bank selection list
 */
public class BankSelectionCellBinding extends ViewDataBinding {

    /**
     * Slot 1 holds the bank name; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_name, 1);
    }

    @NonNull
    public final TextView bankName;

    @Nullable
    protected Object mBank;

    @Nullable
    protected BankAccountListViewModel mViewModel;

    @Nullable
    protected Boolean mIsSelected;

    public long mDirtyFlags = -1L;

    public BankSelectionCellBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BankSelectionCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bankName = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static BankSelectionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_cell_bank_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BankSelectionCellBinding(view, null);
    }

    @NonNull
    public static BankSelectionCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankSelectionCellBinding bind(@NonNull View view) {
        return new BankSelectionCellBinding(view, null);
    }

    /**
     * Typed as Object; executeBindings treats any value that is not a Bank like null.
     */
    public void setBank(@Nullable Object bank) {
        this.mBank = bank;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getBank() {
        return mBank;
    }

    public void setViewModel(@Nullable BankAccountListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public BankAccountListViewModel getViewModel() {
        return mViewModel;
    }

    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            // Shares bit 1 with the other setters, so a change to any one of them reruns the whole
            // row's pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a setter that runs during the pass marks the
            // row dirty again, and its change is taken by the next pass.
            mDirtyFlags = 0L;
        }
        // The bank's name; a bank that takes no registrations now shows dimmed.
        Bank bank = mBank instanceof Bank ? (Bank) mBank : null;
        bankName.setText(bank != null ? bank.getBankName() : null);
        bankName.setEnabled(bank != null && bank.isActive());
        // Example: an inactive bank keeps its name but is disabled and drawn at alpha 0.4; a null
        // bank shows no text, is disabled and gets the same alpha.
        bankName.setAlpha(bank != null && bank.isActive() ? 1f : 0.4f);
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
