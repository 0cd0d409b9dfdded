/*
 * Binds the d-payment registration screen: a toolbar and a web view found by id, and a view model
 * whose address, headers and title are copied into them. Construction maps the views, tags the
 * root with the binding and marks it dirty, so the first bind runs when the rebind request is
 * serviced. After that, only setViewModel or invalidateAll schedule another pass, because no field
 * of the view model is observed. Each pass reloads the page.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.provider.DocomoViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_docomo_registration: the d-payment registration web page
 */
public class DocomoRegistrationBinding extends ViewDataBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so the toolbar lands in 1 and the web view in 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    @Nullable
    protected DocomoViewModel mViewModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1; any non-zero
     * value means a bind is pending.
     */
    public long mDirtyFlags = -1L;

    public DocomoRegistrationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DocomoRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on its root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static DocomoRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that the returned view is the layout's own root and not the
        // parent; attachToRoot is then applied by hand, and only when a parent exists.
        View view = inflater.inflate(R.layout.lib_payment_fragment_docomo_registration, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new DocomoRegistrationBinding(view, null);
    }

    @NonNull
    public static DocomoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocomoRegistrationBinding bind(@NonNull View view) {
        return new DocomoRegistrationBinding(view, null);
    }

    public void setViewModel(@Nullable DocomoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The reference is written before the lock and the dirty bit under it; requestRebind
            // schedules executeBindings rather than running it here.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public DocomoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The page's address loads in the web view with the view model's headers, and its title
        // heads the toolbar.
        synchronized (this) {
            // The flags are cleared without being checked, so every pass reloads the address; a
            // null view model leaves both views as they were.
            mDirtyFlags = 0L;
        }
        DocomoViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        app.dialog2.WebViewUtilsKt.loadUrlIfNotEmpty(webView, viewModel.getUrl().get(), viewModel.getHeaders());
        toolbar.setTitle(viewModel.getTitle().get());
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
        // The constructor registers 0 observable fields, so a change inside the view model never
        // starts a rebind on its own.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Setting a variable by id always fails; the view model can only be set through
        // setViewModel.
        return false;
    }
}
