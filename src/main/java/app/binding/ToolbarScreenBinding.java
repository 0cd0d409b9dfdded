package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import app.storeselection2.StoreSelectionViewModel;
import app.viewmodel.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ToolbarScreenBinding extends ToolbarListBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layoutNames = {"view_progressbar", "cell_store_selection_selected_store"};
        // Slot 1 includes view_progressbar into slot 2 and cell_store_selection_selected_store
        // into slot 3; both are held as nested bindings.
        sIncludes.setIncludes(1, layoutNames, new int[]{2, 3}, new int[]{R.layout.view_progressbar, R.layout.cell_store_selection_selected_store});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 4 to 7 of the eight-slot array.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public long mDirtyFlags = -1L;

    public ToolbarScreenBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarScreenBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ToggleFlagBinding) bindings[2], (RecyclerView) bindings[7], (DualActionBinding) bindings[3], (Toolbar) bindings[6]);
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding headerBinding = headerBar;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreSelectionViewModel model = this.model;
        // 0x4: loading flag changed, 0x8: model changed
        long loadingDirty = 0x1cL & dirtyFlags;
        boolean refreshing;
        if (loadingDirty != 0L) {
            ObservableBoolean isRefreshing;
            if (model != null) {
                isRefreshing = model.isRefreshing;
            } else {
                isRefreshing = null;
            }
            // Slot 2 matches case 2 in d0, whose changes set bit 4. It is passed even when null,
            // which happens when the model is null.
            updateRegistration(2, isRefreshing);
            if (isRefreshing != null) {
                refreshing = isRefreshing.get();
            } else {
                // No model or no counter means not refreshing.
                refreshing = false;
            }
        } else {
            refreshing = false;
        }
        if (loadingDirty != 0L) {
            headerBar.setFlag(refreshing);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The footer gets the model itself, even when null, only when the model changes or on
            // a full refresh.
            footer.setViewModelItem(model);
        }
        // Both includes run on every pass, after their inputs are set above.
        executeBindingsOn(headerBar);
        executeBindingsOn(footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks of C, so this rebinds everything; both includes are reset as
            // well.
            mDirtyFlags = 0x10L;
        }
        headerBar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int i) {
        switch (fieldId) {
            case 0:
                return onChangeHeaderBar((ToggleFlagBinding) observable, i);
            case 1:
                return onChangeFooter((DualActionBinding) observable, i);
            case 2:
                return onChangeModelLoadingFlag((BaseViewModel.LoadingCounter) observable, i);
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToggleFlagBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(DualActionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingFlag(BaseViewModel.LoadingCounter loadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(StoreSelectionViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 8 is in both masks, so a new model updates the refresh flag and the footer.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setModel((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
