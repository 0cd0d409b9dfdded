/*
 * Base binding of the bank account form. It keeps every view of the layout in a final field set
 * once by the constructor, plus the view model variable. Binding logic lives in
 * InstantAccountFormBinding, which both inflate and bind return. setVariable routes the view
 * model's id to the abstract setViewModel.
 */
package app.payment.cardform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dorritor.my.catalogue.R;

import app.payment.bank.BankAccountViewModel;

/**
 * Base binding of lib_payment_fragment_bank_input_form, the bank account form. InstantAccountFormBinding
 * holds the expressions and listeners.
 */
public abstract class BankInputFormBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextInputEditText familyNameInput;

    @NonNull
    public final TextInputLayout familyNameLayout;

    @NonNull
    public final TextInputEditText givenNameInput;

    @NonNull
    public final TextInputLayout givenNameLayout;

    @NonNull
    public final TextView accountNameTitle;

    @NonNull
    public final TextInputEditText accountNumberInput;

    @NonNull
    public final TextInputLayout accountNumberLayout;

    @NonNull
    public final TextView accountNumberTitle;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final TextInputEditText branchCodeInput;

    @NonNull
    public final TextInputLayout branchCodeLayout;

    @NonNull
    public final TextView branchCodeTitle;

    @NonNull
    public final TextInputEditText depositTypeInput;

    @NonNull
    public final TextInputLayout depositTypeLayout;

    @NonNull
    public final TextView depositTypeTitle;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The base class never assigns this field. getViewModel only returns what the subclass stores
     * here in setViewModel.
     */
    @Nullable
    protected BankAccountViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this order. Several parameters share a type (five
     * TextInputEditText, five TextInputLayout, six TextView), so swapping two of them still
     * compiles but binds the wrong view.
     */
    protected BankInputFormBinding(Object bindingComponent, View root,
            AppBarLayout appBarLayout,
            ConstraintLayout container,
            TextInputEditText familyNameInput,
            TextInputLayout familyNameLayout,
            TextInputEditText givenNameInput,
            TextInputLayout givenNameLayout,
            TextView accountNameTitle,
            TextInputEditText accountNumberInput,
            TextInputLayout accountNumberLayout,
            TextView accountNumberTitle,
            TextView bankNameText,
            TextInputEditText branchCodeInput,
            TextInputLayout branchCodeLayout,
            TextView branchCodeTitle,
            TextInputEditText depositTypeInput,
            TextInputLayout depositTypeLayout,
            TextView depositTypeTitle,
            TextView registerButton,
            Guideline guideline,
            Toolbar toolbar) {
        // Thirteen observable fields of the view model are registered by the subclass.
        super(bindingComponent, root, 13);
        // Each view field is assigned only here and is final, so it keeps the same view for the
        // binding's whole life.
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.familyNameInput = familyNameInput;
        this.familyNameLayout = familyNameLayout;
        this.givenNameInput = givenNameInput;
        this.givenNameLayout = givenNameLayout;
        this.accountNameTitle = accountNameTitle;
        this.accountNumberInput = accountNumberInput;
        this.accountNumberLayout = accountNumberLayout;
        this.accountNumberTitle = accountNumberTitle;
        this.bankNameText = bankNameText;
        this.branchCodeInput = branchCodeInput;
        this.branchCodeLayout = branchCodeLayout;
        this.branchCodeTitle = branchCodeTitle;
        this.depositTypeInput = depositTypeInput;
        this.depositTypeLayout = depositTypeLayout;
        this.depositTypeTitle = depositTypeTitle;
        this.registerButton = registerButton;
        this.guideline = guideline;
        this.toolbar = toolbar;
    }

    /**
     * Implementations need to store the value in viewModel for getViewModel to see it.
     */
    public abstract void setViewModel(@Nullable BankAccountViewModel viewModel);

    @Nullable
    public BankAccountViewModel getViewModel() {
        return viewModel;
    }

    // The form's fields under the names of their layout ids.

    @NonNull
    public TextInputEditText getFormDepositType() {
        // This returns the same view object as the public depositTypeInput field.
        return depositTypeInput;
    }

    @NonNull
    public TextInputEditText getFormFamilyName() {
        // This returns the same view object as the public familyNameInput field.
        return familyNameInput;
    }

    /**
     * A null variable with the view model's id passes the cast and clears the view model. A
     * non-null value of another type throws ClassCastException, and any other id returns false
     * without touching anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 211 is the view model's id, the one setViewModel notifies.
        if (variableId == 211) {
            setViewModel((BankAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static BankInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand, as in the other binding, and then
        // wrapped in the concrete subclass.
        View view = inflater.inflate(R.layout.lib_payment_fragment_bank_input_form, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InstantAccountFormBinding(view, null);
    }

    @NonNull
    public static BankInputFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout width and height are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankInputFormBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated in the same subclass, without inflating anything
        // new.
        return new InstantAccountFormBinding(view, null);
    }
}
