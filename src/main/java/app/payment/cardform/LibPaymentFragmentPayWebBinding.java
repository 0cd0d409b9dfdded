/*
 * Binds the payment web screen: a toolbar, a web view and a start button found by id, driven by a
 * WebPayViewModel. A click on the start button pushes SharedHolder.INSTANCE into the view model's
 * state subject; with no view model the click is dropped. Each bind pass is scheduled only by
 * setViewModel or invalidateAll. It loads the page from the title text, puts the description text
 * in the toolbar and shows or hides the button from the visible flag.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import app.error2.SharedHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dialog2.WebPayViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_pay_web: the payment web page, with the start button of the landing page
 */
public class LibPaymentFragmentPayWebBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 3, the order in which the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.start_button, 3);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /** Starts the registration; shown only while the view model's visible flag is set. */
    @NonNull
    public final Button startButton;

    @Nullable
    protected WebPayViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public LibPaymentFragmentPayWebBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LibPaymentFragmentPayWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        this.startButton = (Button) bindings[3];
        // The listener reads mViewModel at click time, so a view model set after construction is
        // the one that receives the tap.
        this.startButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.getStateSubject().onNext(SharedHolder.INSTANCE);
        });
        ((View) bindings[0]).setTag(null);
        // Stores the binding on its root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibPaymentFragmentPayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that the binding's root is the layout and not the parent; the
        // view is added to a non-null parent only when attachToRoot asks for it.
        View view = inflater.inflate(R.layout.lib_payment_fragment_pay_web, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LibPaymentFragmentPayWebBinding(view, null);
    }

    @NonNull
    public static LibPaymentFragmentPayWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaymentFragmentPayWebBinding bind(@NonNull View view) {
        return new LibPaymentFragmentPayWebBinding(view, null);
    }

    public void setViewModel(@Nullable WebPayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public WebPayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The page's address (the title text) loads in the web view, its title (the description
        // text) heads the toolbar, and the visible flag shows the start button.
        synchronized (this) {
            // No dirty check is made, so each pass reloads the page whenever the address is
            // non-empty.
            mDirtyFlags = 0L;
        }
        WebPayViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        String url = viewModel.getTitleText().get();
        // A null or empty address leaves the web view showing what it last loaded; clearing the
        // title text does not blank the page.
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
        toolbar.setTitle(viewModel.getDescriptionText().get());
        // GONE also gives up the button's space in the layout.
        startButton.setVisibility(viewModel.getVisibleFlag().get() ? View.VISIBLE : View.GONE);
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
        // No observable is registered, so field changes in the view model do not rebind;
        // setViewModel or invalidateAll must be called.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id; only the typed setter sets the view model.
        return false;
    }
}
