/*
 * Binds one card row. The typed setters store the card, view model and selection, set the single
 * dirty bit and request a rebind. executeBindings writes the card number and installs the tap
 * handler. The handler pushes the card into the view model's card option stream, so a tap reaches
 * the list through that stream. The flags have every bit set at construction, become 1 after
 * invalidateAll and 0 once the bindings run.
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
 * Binding for lib_payment_cell_card_list: one credit card row of the card list
 */
public class LibPaymentCellCardListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected Object mCard;

    @Nullable
    protected Object mViewModel;

    @Nullable
    protected Boolean mSelected;

    /**
     * Starts with all bits set until the constructor's invalidateAll leaves only bit 1; every
     * setter ORs in that same bit.
     */
    public long mDirtyFlags = -1L;

    public LibPaymentCellCardListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With one slot, mapBindings returns only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LibPaymentCellCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the row's view lead back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibPaymentCellCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so the parent's layout params apply; it joins root only when
        // attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.lib_payment_cell_card_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LibPaymentCellCardListBinding(view, null);
    }

    @NonNull
    public static LibPaymentCellCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaymentCellCardListBinding bind(@NonNull View view) {
        return new LibPaymentCellCardListBinding(view, null);
    }

    public void setCard(@Nullable Object card) {
        this.mCard = card;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getCard() {
        return mCard;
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
        // The row shows the card's masked number; a tap on it asks the list for the card's options.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The fields are copied to locals, so the tap handler keeps the card and view model of
        // this bind, and a later setter changes the target only after the next rebind. An
        // EmptyPaymentCard shows its number, while any other card object leaves the text null.
        final Object card = mCard;
        final Object viewModel = mViewModel;
        ((android.widget.TextView) getRoot().findViewById(R.id.card_number)).setText(
                card instanceof payment.account.EmptyPaymentCard ? ((payment.account.EmptyPaymentCard) card).getCardNumber() : null);
        // The listener is set only when a card is present and the view model is a
        // CardListViewModel. Otherwise it is set to null, which removes any earlier one. The card
        // is cast to PaymentCard only at tap time, so it must be one by then.
        getRoot().setOnClickListener(card == null || !(viewModel instanceof payment2.CardListViewModel) ? null
                : v -> ((payment2.CardListViewModel) viewModel).getCardOptionClick().onNext((payment.account.PaymentCard) card));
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
     * Returns false because nothing observable is watched, so changes inside the card show only
     * after a setter runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is refused, so the variables must be set through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
