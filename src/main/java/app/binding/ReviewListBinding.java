/*
 * Binds a review list screen whose app bar carries two included layouts: a rating binding in the
 * app bar and a progress-flag binding in the collapsing toolbar. setViewModel stores a
 * BackInStockViewModel and sets bit 8. executeBindings then watches the model's loading flag,
 * passes it to the header include, hands the model to the footer include, and runs both includes'
 * own bindings. The dirty bits are 1 for the loading field, 2 and 4 for header and footer changes,
 * 8 for the model and 16 for a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import app.viewmodel.BaseViewModel;
import app.backinstock.viewmodel.BackInStockViewModel;

public final class ReviewListBinding extends CollapsingListBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are eight slots: slot 1 (the app bar) includes view_review_rating into slot 4, and
        // slot 2 (the collapsing toolbar) includes view_progressbar into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
                1,
                new String[]{"view_review_rating"},
                new int[]{4},
                new int[]{R.layout.view_review_rating});
        INCLUDES.setIncludes(
                2,
                new String[]{"view_progressbar"},
                new int[]{3},
                new int[]{R.layout.view_progressbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.divider, 6);
        VIEW_ID_MAP.put(R.id.review_list, 7);
    }

    public long dirtyFlags;

    public ReviewListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings so the layout is mapped only once.
    private ReviewListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (RatingBinding) bindings[4],
                (CollapsingToolbarLayout) bindings[2],
                (RecyclerView) bindings[7],
                (ToggleFlagBinding) bindings[3],
                (Toolbar) bindings[5]);
        this.dirtyFlags = -1L;
        View divider = (View) bindings[6];
        this.appBar.setTag(null);
        // Registering each include as a contained binding means a rebind it requests is routed
        // through this binding; the null checks skip an include that was not found.
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.collapsingToolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableBoolean observableBoolean;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackInStockViewModel reviewListViewModel = this.mViewModel;
        boolean loading = false;
        // Mask 25 is bits 1, 8 and 16, so the loading value is read again when it changes, when
        // the model changes, or on a full rebind.
        long loadingDirty = dirty & 25;
        if (loadingDirty != 0) {
            if (reviewListViewModel != null) {
                observableBoolean = reviewListViewModel.loading;
            } else {
                observableBoolean = null;
            }
            // Registering slot 0 even with null drops any listener left on the previous model's
            // flag, so its changes stop setting bit 1.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                loading = observableBoolean.get();
            }
        }
        if (loadingDirty != 0) {
            this.header.setFlag(loading);
        }
        // The footer only needs the model itself, so mask 24 skips a change that touches only the
        // loading flag.
        if ((dirty & 24) != 0) {
            this.footer.setRating(reviewListViewModel);
        }
        // Running the includes last lets them bind, in this same pass, the values just set on
        // them.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding drives their passes.
        if (this.header.hasPendingBindings() || this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Invalidating both includes as well makes them rebind fully on the next pass.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Slot 0 is the observable registered in executeBindings; only field id 0, a change to
            // the observable as a whole, sets a bit, and a true result asks for a rebind.
            return onChangeLoading((BaseViewModel.LoadingCounter) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHeader((ToggleFlagBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeFooter((RatingBinding) object, fieldId);
    }

    /**
     * Bits 2 and 4, set by the include handlers, fall outside both masks in executeBindings, so
     * they only cause a pass that reruns the includes.
     */
    private boolean onChangeFooter(RatingBinding footer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeHeader(ToggleFlagBinding header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeLoading(BaseViewModel.LoadingCounter loadingCounter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(BackInStockViewModel reviewListViewModel) {
        this.mViewModel = reviewListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // 159 is the id setVariable matches to route here.
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (159 == variableId) {
            setViewModel((BackInStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
