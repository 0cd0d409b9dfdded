/*
 * Binds the bank agreement screen: four views are found by id into slots 1 to 4. Each rebind
 * copies the view model's bank name and enabled state onto them and points both buttons at its
 * event streams. executeBindings does not test bits; it redoes every step whenever a rebind runs,
 * and both setViewModel and invalidateAll set bit 1 to request one. No observable is registered,
 * so later changes in the view model's fields show only after another rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.config.SharedHolder;
import app.payment.bank.BankAgreementViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_bank_agreement: the bank account agreement screen
 */
public class FragmentBankAgreementBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bank_name, 2);
        sViewsWithIds.put(R.id.terms_button, 3);
        sViewsWithIds.put(R.id.agree_button, 4);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final Button termsButton;

    @NonNull
    public final Button agreeButton;

    @Nullable
    protected BankAgreementViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public FragmentBankAgreementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentBankAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered for field changes.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.bankName = (TextView) bindings[2];
        this.termsButton = (Button) bindings[3];
        this.agreeButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentBankAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, then adds the view by hand only when attachToRoot is true
        // and a parent exists, so the binding is always built on the inflated view itself.
        View view = inflater.inflate(R.layout.lib_payment_fragment_bank_agreement, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentBankAgreementBinding(view, null);
    }

    @NonNull
    public static FragmentBankAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankAgreementBinding bind(@NonNull View view) {
        // Wraps an existing view directly, without going through the layout lookup.
        return new FragmentBankAgreementBinding(view, null);
    }

    public void setViewModel(@Nullable BankAgreementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public BankAgreementViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The bank's name, its terms and the agreement, which goes on to the account form; a bank without terms
        // takes no agreement.
        final BankAgreementViewModel viewModel = mViewModel;
        // With no view model, the views keep whatever the last pass wrote.
        if (viewModel == null) return;
        String name = viewModel.getBankName().get();
        bankName.setText(name);
        // A null name becomes an empty string in the terms text, while bankName receives the null
        // as it is.
        termsButton.setText(getRoot().getContext().getString(R.string.text_selnolin_bankpay_bank_terms_of_use, name == null ? "" : name));
        termsButton.setEnabled(viewModel.isEnabled().get());
        agreeButton.setEnabled(viewModel.isEnabled().get());
        // The listeners are set again on each pass and capture that pass's view model, so a new
        // view model takes over the clicks only after its rebind.
        termsButton.setOnClickListener(v -> viewModel.getTermsEvents().onNext(SharedHolder.INSTANCE));
        agreeButton.setOnClickListener(v -> viewModel.getFormEvents().onNext(SharedHolder.INSTANCE));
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
        // No observables are registered, so every field change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
