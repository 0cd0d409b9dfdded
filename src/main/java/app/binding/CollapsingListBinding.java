/*
 * Binds a list screen with an app bar and a collapsing toolbar, so that an included progress bar
 * follows the VelmeNiaViewModel's loading flag. dirtyFlags holds one bit per input: 1 for the
 * observed loading value, 2 for a new view model, and 4 for a full rebind. The view model setter
 * and the loading callback only set bits and request a rebind. executeBindings then consumes the
 * mask, re-registers on the current loading observable, hands its value to progressbarBinding
 * through setFlag, and finally flushes the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import app.region.setting.VelmeNiaViewModel;
import app.viewmodel.BaseViewModel;

/**
 * The superclass holds the viewModel field and the list and toolbar views; the app bar and
 * collapsing toolbar are only read as locals in the constructor.
 */
public final class CollapsingListBinding extends RecyclerToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Binding of the view_progressbar include that sits inside the ConstraintLayout in slot 1.
     */
    public final ToggleFlagBinding progressbarBinding;
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;

    static {
        // Seven slots: 0 is the root, 1 is the ConstraintLayout that hosts the include, and 2 is
        // the included binding itself.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_progressbar"}, new int[]{2}, new int[]{R.layout.view_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The app bar, collapsing toolbar, toolbar and list take slots 3 to 6 because they have
        // ids but no binding expressions.
        sparseIntArray.put(R.id.appBar, 3);
        sparseIntArray.put(R.id.collapsingToolbar, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.list, 6);
    }

    public CollapsingListBinding(@NonNull View view, DataBindingComponent component) {
        // mapBindings returns 7 objects laid out by the slot numbers from the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private CollapsingListBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 6 is the RecyclerView and slot 5 the Toolbar, which the superclass stores.
        super(component, view, (RecyclerView) objects[6], (Toolbar) objects[5]);
        // Every bit is set initially, until invalidateAll at the end of the constructor narrows
        // the mask to bit 4.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) objects[3];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) objects[4];
        ((CoordinatorLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        ToggleFlagBinding viewProgressbarBinding = (ToggleFlagBinding) objects[2];
        this.progressbarBinding = viewProgressbarBinding;
        // Only a non-null child is attached as contained, so its pending state counts for this
        // binding.
        if (viewProgressbarBinding != null) {
            setContainedBinding(viewProgressbarBinding);
        }
        // Lets code that holds the root view fetch this binding back through R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading observable registered in executeBindings, is watched; any
        // other local id returns false.
        if (localFieldId != 0) {
            return false;
        }
        BaseViewModel.LoadingCounter counter = (BaseViewModel.LoadingCounter) object;
        // A change to the observable's value sets bit 1 and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change that arrives mid-pass sets
            // new bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        // Mask 7 covers bit 1 (loading changed), bit 2 (view model replaced) and bit 4 (full
        // rebind). For example, j = 1 from onFieldChange yields 1, so the flag is re-read and
        // pushed.
        long j2 = j & 7;
        boolean z = false;
        if (j2 != 0) {
            ObservableBoolean loading = null;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            // The listener moves to the current view model's observable. When there is no view
            // model, z stays false and the progress bar gets false.
            updateRegistration(0, loading);
            if (loading != null) {
                z = loading.get();
            }
        }
        if (j2 != 0) {
            this.progressbarBinding.setFlag(z);
        }
        // The included binding's own pass runs on every call, whether or not this binding had
        // dirty bits.
        executeBindingsOn(this.progressbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the progress bar include has work, even when this binding's mask is
        // clear.
        if (this.progressbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 7, so everything is recomputed; the child is invalidated so
            // it rebinds too.
            this.dirtyFlags = 4;
        }
        this.progressbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(VelmeNiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 207 is the id under which the view model is set and announced.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((VelmeNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
