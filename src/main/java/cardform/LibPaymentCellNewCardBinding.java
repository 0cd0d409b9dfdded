/*
 * Binds the add-new-card row to a card list view model. The row's visibility follows the model's
 * showAddNewCardButton flag, and a tap emits onto the model's addCardClick stream. setViewModel
 * stores the model and requests a rebind. executeBindings then reads the flag, registers it in
 * observer slot 0, and applies the visibility and the click listener. When the flag changes,
 * onFieldChange raises a dirty bit so the next pass reads it again.
 */
package cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.error2.SharedHolder;
import com.dorritor.my.catalogue.R;
import payment2.CardListViewModel;

/**
 * Binding for lib_payment_cell_new_card: the new-card row of the card list
 */
public class LibPaymentCellNewCardBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_card_label, 1);
    }

    @NonNull
    public final TextView newCardLabel;

    /**
     * Because this is typed as Object, executeBindings treats anything that is not a
     * CardListViewModel the same as null.
     */
    @Nullable
    protected Object mViewModel;

    /**
     * Bit 1 marks a new view model and bit 2 a changed shown flag. Any set bit makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public LibPaymentCellNewCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LibPaymentCellNewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the shown flag that executeBindings registers.
        super(bindingComponent, root, 1);
        this.newCardLabel = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibPaymentCellNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so that the row, not the parent, is bound. The row is added to the
        // parent by hand afterwards.
        View view = inflater.inflate(R.layout.lib_payment_cell_new_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LibPaymentCellNewCardBinding(view, null);
    }

    @NonNull
    public static LibPaymentCellNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaymentCellNewCardBinding bind(@NonNull View view) {
        return new LibPaymentCellNewCardBinding(view, null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row shows while the list offers to add a method; a tap asks the list to add one.
        final CardListViewModel viewModel = mViewModel instanceof CardListViewModel ? (CardListViewModel) mViewModel : null;
        ObservableBoolean shown = viewModel != null ? viewModel.getShowAddNewCardButton() : null;
        // Registering null drops the listener from an earlier model, so the flag of a replaced
        // model no longer triggers rebinds.
        updateRegistration(0, shown);
        // With no model or no flag the row stays visible. For example, a model whose flag is false
        // hides the row with GONE, so it takes no space.
        getRoot().setVisibility(shown == null || shown.get() ? View.VISIBLE : View.GONE);
        // Without a model the click listener is removed rather than left pointing at an old model.
        getRoot().setOnClickListener(viewModel != null ? v -> viewModel.getAddCardClick().onNext(SharedHolder.INSTANCE) : null);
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
        // The shown flag changed: the row is bound again.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
