/*
 * Wraps fragment_cart and gives typed access to its toolbar, cart list, title and primary and
 * secondary buttons. The constructor pulls the five views out of the bindings array at the slots
 * sViewsWithIds names, tags the root with this binding and invalidates it. The view model is
 * stored and returned by its getter. A binding pass clears the dirty flag and touches no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import basket.purchase.BasketItemsViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_cart: toolbar, cart list, title and the two action buttons.
 */
public final class FragmentCartBinding extends ViewDataBinding {

    /**
     * Slots 1 to 5 are for the five views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cart_list, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView cartList;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @Nullable
    protected BasketItemsViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public FragmentCartBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.cartList = (RecyclerView) bindings[2];
        this.title = (TextView) bindings[3];
        this.primaryButton = (Button) bindings[4];
        this.secondaryButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through ViewDataBinding.inflateInternal with no binding component, attaching to
        // root only as attachToRoot says.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view) {
        return (FragmentCartBinding) ViewDataBinding.bind(null, view, R.layout.fragment_cart);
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
        // No variable id is accepted; setViewModel is the way to pass the view model.
        return false;
    }

    /**
     * Only stores the view model. No dirty flag is set and no rebind is requested, so this call
     * neither starts a pass nor changes a pending one.
     */
    public void setViewModel(@Nullable BasketItemsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public BasketItemsViewModel getViewModel() {
        return mViewModel;
    }
}
