/*
 * Binds the order status screen, which includes the login-required bar as a child binding in slot
 * 2. setViewModel stores any object and sets bit 2. On the next rebind the object goes to the bar
 * only if it is a ContentViewModel, and the bar then rebinds in the same pass. Pending state and
 * invalidation are passed on to the child too, so the screen counts as dirty while either one has
 * work.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_order_status_list: the order list (the view tagged binding_1) and the
 * screen's view model (the order list's ContentViewModel), held for the code that reads it.
 */
public final class OrderStatusListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView orderStatusList;

    /** The login-required bar above the list (view_order_status_require_login), shown to a guest. */
    @NonNull
    public final app.binding.OrderStatusBinding requireLogin;

    @Nullable
    protected Object mViewModel;

    /**
     * Three slots; the root (slot 0) includes view_order_status_require_login into slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    static {
        sIncludes.setIncludes(0, new String[] {"view_order_status_require_login"}, new int[] {2},
                new int[] {R.layout.view_order_status_require_login});
    }

    public long mDirtyFlags = -1L;

    public OrderStatusListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private OrderStatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderStatusList = (RecyclerView) bindings[1];
        this.requireLogin = (app.binding.OrderStatusBinding) bindings[2];
        setContainedBinding(this.requireLogin);
        // Null until the layout holds the list (tagged binding_1).
        if (this.orderStatusList != null) {
            this.orderStatusList.setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static OrderStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OrderStatusListBinding>inflateInternal(inflater, R.layout.fragment_order_status_list, root, attachToRoot, null);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null view model or one of another type leaves the bar with the item it had. A full
        // invalidate sets only bit 1, so it does not send the view model again.
        if ((dirtyFlags & 2L) != 0L && mViewModel instanceof app.sync.ContentViewModel) {
            requireLogin.setItem((app.sync.ContentViewModel) mViewModel);
        }
        // Runs the bar's pending bindings on every pass, whether or not this binding's bits
        // changed.
        executeBindingsOn(requireLogin);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when either this binding or the bar has some.
        return requireLogin.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the bar first, so its full rebind happens in this binding's next pass.
        requireLogin.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist here, so nothing is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
