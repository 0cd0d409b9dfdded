/*
 * Wraps the inflated deactivation screen, holding its toolbar and withdraw button and passing
 * button taps to the current PaymentViewModel. Both inflate and bind end in the private
 * constructor. That constructor fills the view fields from the array that mapBindings builds,
 * installs the click listener and calls invalidateAll to schedule a first pass. The view model
 * reaches the binding only through setViewModel, because setVariable rejects every id.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;
import app.error2.SharedHolder;
import payment2.PaymentViewModel;

/**
 * Binding for lib_payment_fragment_card_deactivate: the card deactivation screen
 */
public class CardDeactivateBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array: the toolbar to 1 and the withdraw
     * button to 2. Slot 0 is left for the view the constructor untags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.withdraw_button, 2);
    }

    @NonNull
    public final Toolbar toolbar;

    /** The withdrawal button: a tap asks the view model to withdraw (bankAccountClicks). */
    @NonNull
    public final Button withdrawButton;

    @Nullable
    protected PaymentViewModel mViewModel;

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1, so a new binding reports
     * pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public CardDeactivateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 3 must exceed every slot index in sViewsWithIds, because mapBindings stores
        // each found view at its index in an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardDeactivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.withdrawButton = (Button) bindings[2];
        withdrawButton.setOnClickListener(v -> {
            // The view model is read at tap time, so one set after construction is used. Taps made
            // before setViewModel, or after it is set to null, are dropped.
            if (mViewModel != null) mViewModel.getBankAccountClicks().onNext(SharedHolder.INSTANCE);
        });
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CardDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the parent can still build the root's layout params, then
        // adds the view by hand only when attachToRoot is true and a parent was given.
        View view = inflater.inflate(R.layout.lib_payment_fragment_card_deactivate, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CardDeactivateBinding(view, null);
    }

    @NonNull
    public static CardDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDeactivateBinding bind(@NonNull View view) {
        return new CardDeactivateBinding(view, null);
    }

    public void setViewModel(@Nullable PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public PaymentViewModel getViewModel() {
        return mViewModel;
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
