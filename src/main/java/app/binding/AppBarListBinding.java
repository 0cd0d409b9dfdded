/*
 * Binds a collapsing-toolbar list screen so that an included progress bar follows the view model's
 * loading flag. Changes are recorded as bits in dirtyFlags: 1 when the observed loading value
 * changes, 2 when a new view model is set, and 4 for a full rebind. Setters and field-change
 * callbacks set bits and request a rebind. executeBindings later takes the mask and clears it,
 * registers on the current loading observable, pushes its value into progressbarBinding, and then
 * runs the included binding's own pass.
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

import app.product.viewmodel.IqChatViewModel;
import app.viewmodel.BaseViewModel;

/**
 * The superclass owns the viewModel field and the collapsingToolbar, list and toolbar views passed
 * up from the constructor.
 */
public final class AppBarListBinding extends CollapsingToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Child binding for the included view_progressbar layout; it receives the loading flag through
     * setFlag.
     */
    public final ToggleFlagBinding progressbarBinding;
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;

    static {
        // Sized 6 to match the six slots mapBindings fills. Slot 1 hosts the view_progressbar
        // include, and that include's binding is placed in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_progressbar"}, new int[]{2}, new int[]{R.layout.view_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views that have ids but no expressions get slots 3 to 5, so the constructor can pick
        // them out of the array by index.
        sparseIntArray.put(R.id.app_bar, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.list, 5);
    }

    public AppBarListBinding(@NonNull View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns 6 objects indexed by the slot numbers
        // declared in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private AppBarListBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 1 is the collapsing toolbar, slot 5 the list and slot 4 the toolbar; the superclass
        // keeps them as fields.
        super(component, view, (CollapsingToolbarLayout) objects[1], (RecyclerView) objects[5], (Toolbar) objects[4]);
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the mask
        // with the full-rebind bit 4.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) objects[3];
        // mapBindings finds bound views through their tags; once a view is found, its tag is
        // cleared.
        this.collapsingToolbar.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        ToggleFlagBinding viewProgressbarBinding = (ToggleFlagBinding) objects[2];
        this.progressbarBinding = viewProgressbarBinding;
        // A child binding that is present is registered as contained, so this binding's pending
        // state and rebinds take it into account.
        if (viewProgressbarBinding != null) {
            setContainedBinding(viewProgressbarBinding);
        }
        // Storing the binding under R.id.dataBinding on the root lets it be recovered from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading observable registered in executeBindings, is tracked; any
        // other id is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        BaseViewModel.LoadingCounter counter = (BaseViewModel.LoadingCounter) object;
        // Field id 0 is the observable's own value. Bit 1 makes the next pass re-read it, and
        // returning true asks the base class for a rebind.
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
            // The mask is taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        // Mask 7 joins loading changed (1), view model replaced (2) and full rebind (4). For
        // example, after only setViewModel, j is 2 and j & 7 is 2, so the loading flag is re-read.
        long j2 = j & 7;
        boolean z = false;
        if (j2 != 0) {
            ObservableBoolean loading = null;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            // Registering under local id 0 swaps the listener to the current view model's
            // observable. With no view model, the flag stays false.
            updateRegistration(0, loading);
            if (loading != null) {
                z = loading.get();
            }
        }
        if (j2 != 0) {
            this.progressbarBinding.setFlag(z);
        }
        // The child binding's pending bindings run on every pass, even when this binding had no
        // dirty bits.
        executeBindingsOn(this.progressbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists while this binding has bits left or the included progress bar
        // reports its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the next pass recomputes everything; the child is
            // invalidated as well so its views refresh too.
            this.dirtyFlags = 4;
        }
        this.progressbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(IqChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 207 is the variable id that setVariable routes here, and listeners are notified under
        // that id.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((IqChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
