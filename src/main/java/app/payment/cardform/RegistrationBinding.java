/*
 * Base binding of the card registration form: it keeps twelve of the form's views and the view
 * model, and leaves observation and expressions to a subclass. Both inflate and bind build a
 * PaymentCardFormBinding and return it as this type. setVariable passes the view model's variable
 * id on to the abstract setViewModel. The four getters return the same objects as the edit-text
 * fields, so code may use either.
 */
package app.payment.cardform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dorritor.my.catalogue.R;

import app.payment.card.CardRegisterViewModel;

/**
 * Base binding of lib_payment_fragment_card_registration, the card entry form. PaymentCardFormBinding
 * holds the expressions and listeners.
 */
public abstract class RegistrationBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once, from the matching constructor argument.
     */
    @NonNull
    public final ImageView cardBrandImage;

    @NonNull
    public final TextInputEditText cardNumberEdit;

    @NonNull
    public final TextInputLayout cardNumberLayout;

    @NonNull
    public final TextInputEditText expiryEdit;

    @NonNull
    public final TextInputLayout expiryLayout;

    @NonNull
    public final TextInputEditText securityCodeEdit;

    @NonNull
    public final TextInputLayout securityCodeLayout;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextInputEditText cardHolderEdit;

    @NonNull
    public final TextInputLayout cardHolderLayout;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected CardRegisterViewModel viewModel;

    /**
     * The view arguments come in the same order as the fields they fill.
     */
    protected RegistrationBinding(Object bindingComponent, View root,
            ImageView cardBrandImage, TextInputEditText cardNumberEdit, TextInputLayout cardNumberLayout,
            TextInputEditText expiryEdit, TextInputLayout expiryLayout,
            TextInputEditText securityCodeEdit, TextInputLayout securityCodeLayout, TextView submitButton,
            TextInputEditText cardHolderEdit, TextInputLayout cardHolderLayout, ImageView infoImage, Toolbar toolbar) {
        // Ten observable fields of the view model are registered by the subclass.
        super(bindingComponent, root, 10);
        this.cardBrandImage = cardBrandImage;
        this.cardNumberEdit = cardNumberEdit;
        this.cardNumberLayout = cardNumberLayout;
        this.expiryEdit = expiryEdit;
        this.expiryLayout = expiryLayout;
        this.securityCodeEdit = securityCodeEdit;
        this.securityCodeLayout = securityCodeLayout;
        this.submitButton = submitButton;
        this.cardHolderEdit = cardHolderEdit;
        this.cardHolderLayout = cardHolderLayout;
        this.infoImage = infoImage;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide how the view model is stored and observed; setVariable calls this method.
     */
    public abstract void setViewModel(@Nullable CardRegisterViewModel viewModel);

    @Nullable
    public CardRegisterViewModel getViewModel() {
        // Returns the field as it stands; it is null before any view model is stored.
        return viewModel;
    }

    // The form's fields under the names of their layout ids.

    @NonNull
    public TextInputEditText getCardNumberInput() {
        return cardNumberEdit;
    }

    @NonNull
    public TextInputEditText getExpiryInput() {
        return expiryEdit;
    }

    @NonNull
    public TextInputEditText getCvvInput() {
        // This is the security code field, returned under the cvv name.
        return securityCodeEdit;
    }

    @NonNull
    public TextInputEditText getCardholderInput() {
        return cardHolderEdit;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 211 is the view model's id, the one setViewModel notifies.
        if (variableId == 211) {
            // The cast throws ClassCastException when the variable is not a CardRegisterViewModel;
            // a null passes through as a null view model.
            setViewModel((CardRegisterViewModel) variable);
            return true;
        }
        // Any other id gives false, so the variable is not accepted.
        return false;
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that the binding's root is the form layout; the view is added to
        // a non-null parent only when attachToRoot is true.
        View view = inflater.inflate(R.layout.lib_payment_fragment_card_registration, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The binding built is a PaymentCardFormBinding, returned as the base type.
        return new PaymentCardFormBinding(view, null);
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationBinding bind(@NonNull View view) {
        // bind builds the same subclass on a view that is already inflated.
        return new PaymentCardFormBinding(view, null);
    }
}
