/*
 * Wraps the inflated card-list error row, which has no views with ids and no variables, so the
 * binding only keeps the root and tracks whether a rebind is pending. Both inflate and bind lead
 * to the private constructor, which tags the root with the binding and calls invalidateAll. The
 * scheduled executeBindings then just clears the dirty flag.
 */
package app.payment.cardform;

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
 * Binding for lib_payment_cell_card_list_error: the card list error row
 */
public class CardListErrorBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty: only the view in slot 0 is mapped, so mapBindings is called with a count of
        // 1.
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public CardListErrorBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private CardListErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can read the binding back from that tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CardListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_cell_card_list_error, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CardListErrorBinding(view, null);
    }

    @NonNull
    public static CardListErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListErrorBinding bind(@NonNull View view) {
        // Wraps an already inflated view. Each call builds a new binding and replaces the tag set
        // on that root.
        return new CardListErrorBinding(view, null);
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
        // Reports every variable id as unknown, so a generic setVariable call changes nothing.
        return false;
    }
}
