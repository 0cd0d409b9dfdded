/*
 * Binds a coupon list screen, including a contained progress bar binding, to a CouponViewModel2.
 * setViewModel or a change in one of the view model's observables sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and re-reads only
 * the observables whose bits are set. It then sends the loadingCounter value to the progress bar's
 * setFlag and the loadingState value to the toolbar's animated visibility. The progress bar
 * binding is invalidated, checked for pending work and executed along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.coupon2.CouponViewModel2;
import app.home.HomeViewModel;
import app.viewmodel.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class CouponListBinding extends RecyclerToolbarBinding4 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"view_progressbar"}, new int[]{3}, new int[]{R.layout.view_progressbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 4);
        VIEWS_WITH_IDS.put(R.id.coupon_list, 5);
    }
    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 loadingState, 0x2
     * the progress bar binding, 0x4 loadingCounter, 0x8 viewModel, 0x20 everything. The all-ones
     * start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CouponListBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToggleFlagBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[2]
            );
        if (this.progressBar != null) {
            setContainedBinding(this.progressBar);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setSectionModel(HomeViewModel arg_value) {
    }
    @Override
    public final void setViewModel(CouponViewModel2 arg_value) {
        this.viewModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg_object, int arg_value) {
        switch(localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableBoolean) arg_object, arg_value);
            case 2 :
                return onChangeViewModelLoadingCounter((BaseViewModel.LoadingCounter) arg_object, arg_value);
            case 1 :
                return onChangeErrorMessage((ToggleFlagBinding) arg_object, arg_value);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean ObservableBoolean, int localFieldId) {
        // Only a change reported with id 0 sets the loadingState bit and returns true; any other
        // id returns false and marks nothing. The two handlers below follow the same rule for bits
        // 0x4 and 0x2.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingCounter(BaseViewModel.LoadingCounter LoadingCounter, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(ToggleFlagBinding progressbarBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponViewModel2 viewModel = this.viewModel;
        boolean viewmodelLoadingCounterIsLoading = false;
        boolean viewmodelLoadingStateIsLoading = false;

        // 0x2d is the union of the two read masks below, so neither observable is touched when
        // only the progress bar bit 0x2 is set.
        if ((dirtyFlags & 0x2dL) != 0) {
            // Example: setViewModel sets 0x8, which is in both 0x29 and 0x2c, so both observables
            // are re-read; a loadingState change sets only 0x1 and refreshes just the toolbar.
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.loadingState
                ObservableBoolean viewmodelLoadingState = (viewModel != null) ? viewModel.loadingState : null;
                // Moves the slot 0 listener to the current observable, or drops it when there is
                // none, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewmodelLoadingState);
                if (viewmodelLoadingState != null) {
                    viewmodelLoadingStateIsLoading = viewmodelLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read viewModel.loadingCounter
                ObservableBoolean viewmodelLoadingCounter = (viewModel != null) ? viewModel.loadingCounter : null;
                updateRegistration(2, viewmodelLoadingCounter);
                if (viewmodelLoadingCounter != null) {
                    viewmodelLoadingCounterIsLoading = viewmodelLoadingCounter.get();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.progressBar.setFlag(viewmodelLoadingCounterIsLoading);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingsKt.animateVisibility(this.toolbar, viewmodelLoadingStateIsLoading, null, null);
        }
        // Runs on every pass, even when no bit of this binding is set, so changes pending inside
        // the progress bar binding are still applied.
        executeBindingsOn(this.progressBar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // the highest dirty bit forces every binding to be re-applied
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, because 0x20 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 207 is accepted; any other id returns false and leaves the binding unchanged.
        if (207 == variableId) {
            setViewModel((CouponViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
