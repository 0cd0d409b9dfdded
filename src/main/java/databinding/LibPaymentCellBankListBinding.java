/*
 * Binds one bank account row. The setters store the row's bank, view model and selection, set the
 * single dirty bit and request a rebind. executeBindings then writes the bank's code and account
 * number into the row's two text views. The flags start with every bit set, drop to 1 when
 * invalidateAll runs and go to 0 whenever the bindings run, and hasPendingBindings reports exactly
 * that. Instances come from inflate or bind, and both wrap a view that already exists.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_cell_bank_list: one bank account row of the card list
 */
public class LibPaymentCellBankListBinding extends ViewDataBinding {

    /**
     * Left empty, so no child view is collected by id and mapBindings returns only the root, in
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected Object mBank;

    @Nullable
    protected Object mViewModel;

    @Nullable
    protected Boolean mSelected;

    /**
     * Every bit starts set; the constructor's invalidateAll narrows the flags to 1, and all three
     * setters share that one bit.
     */
    public long mDirtyFlags = -1L;

    public LibPaymentCellBankListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A slot count of 1 holds just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LibPaymentCellBankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets the binding be found again from the row's view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibPaymentCellBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching so the parent's layout params still apply. It is
        // added by hand only when attachToRoot is true and root is not null, so a null root always
        // leaves it detached.
        View view = inflater.inflate(R.layout.lib_payment_cell_bank_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LibPaymentCellBankListBinding(view, null);
    }

    @NonNull
    public static LibPaymentCellBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaymentCellBankListBinding bind(@NonNull View view) {
        return new LibPaymentCellBankListBinding(view, null);
    }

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

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Override
    protected void executeBindings() {
        // The row shows the account's bank (its code) and account number.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Any value other than a BankAccountCard, null included, counts as no bank and clears both
        // texts. A real bank has its title and account number formatted into the two string
        // resources.
        final payment.account.BankAccountCard bank = mBank instanceof payment.account.BankAccountCard ? (payment.account.BankAccountCard) mBank : null;
        ((android.widget.TextView) getRoot().findViewById(R.id.bank_code)).setText(
                bank == null ? null : getRoot().getResources().getString(R.string.lib_payment_bank_code, bank.getTitle()));
        ((android.widget.TextView) getRoot().findViewById(R.id.account_number)).setText(
                bank == null ? null : getRoot().getResources().getString(R.string.lib_payment_bank_account_number, bank.getAccountNumber()));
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

    /**
     * No observable field is watched, so a change inside the bank object shows only after a setter
     * or invalidateAll asks for another bind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * It returns false for every id, so the variables can be set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
