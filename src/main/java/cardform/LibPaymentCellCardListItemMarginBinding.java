/*
 * Wraps the spacing view of a card-list margin row so callers can size or show it, with no data to
 * bind. Callers get an instance from inflate or bind, and both run the constructor. The
 * constructor has mapBindings put the root in slot 0 and the margin view, found by id, in slot 1;
 * it then registers the binding on the root and marks it dirty. The rebinding methods only set or
 * clear a single flag.
 */
package cardform;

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
 * Binding for lib_payment_cell_card_list_item_margin: a spacing row of the card list
 */
public class LibPaymentCellCardListItemMarginBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margin_view, 1);
    }

    @NonNull
    public final View marginView;

    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public LibPaymentCellCardListItemMarginBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LibPaymentCellCardListItemMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange is never
        // asked to act.
        super(bindingComponent, root, 0);
        this.marginView = (View) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibPaymentCellCardListItemMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, while
        // still taking the parent's layout params. The row is then added by hand when the caller
        // asks for it.
        View view = inflater.inflate(R.layout.lib_payment_cell_card_list_item_margin, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LibPaymentCellCardListItemMarginBinding(view, null);
    }

    @NonNull
    public static LibPaymentCellCardListItemMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaymentCellCardListItemMarginBinding bind(@NonNull View view) {
        return new LibPaymentCellCardListItemMarginBinding(view, null);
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
