/*
 * Binds the payment account list screen. Construction collects the swipe-refresh layout, the
 * account list and the payment-disabled cover by id into public fields, so the screen reaches
 * those views directly. The one variable, the view model, is stored by setViewModel, which sets
 * the dirty bit and requests a rebind, while executeBindings only clears the flags. The flags go
 * from all bits set, to 1 after invalidateAll, to 0 once the bindings run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_card_list: the payment account list, its pull-to-refresh and the
 * cover shown while payment is disabled
 */
public class ProductInfoFragment extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.card_list, 2);
        sViewsWithIds.put(R.id.payment_disabled_view, 3);
    }

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final View paymentDisabledView;

    @Nullable
    protected Object mViewModel;

    public long mDirtyFlags = -1L;

    public ProductInfoFragment(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductInfoFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the view with that id to have the field's type, or construction
        // throws; an id the layout lacks leaves its slot null.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.cardList = (RecyclerView) bindings[2];
        this.paymentDisabledView = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets the screen's view lead back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static ProductInfoFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so the parent's layout params apply; it is added to root only when
        // attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.lib_payment_fragment_card_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProductInfoFragment(view, null);
    }

    @NonNull
    public static ProductInfoFragment inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoFragment bind(@NonNull View view) {
        return new ProductInfoFragment(view, null);
    }

    /**
     * Any object is accepted, null included, and stored as given.
     */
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
        // The layout binds no expressions: the view model is held for the code that reads it.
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
        // Nothing observable is watched, so only setViewModel or invalidateAll asks for another
        // bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model is set only through setViewModel.
        return false;
    }
}
