/*
 * Binds a tabbed screen with a tab layout, a shimmer placeholder and a pager to a GenderViewModel
 * state, showing the shimmer while the state's loading flag is true and the pager otherwise.
 * setState(), or setVariable with id 211, stores the state, sets bit 2 and schedules a rebind.
 * executeBindings() then registers the state's loading observable in slot 0, so its changes arrive
 * in onFieldChange() and set bit 1. Any pass with one of the three bits set reads loading again
 * and updates the visibility of both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.viewmodel.BaseViewModel;
import category.GenderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class GenderTabBinding extends TabbedShimmerBinding {

    public static final SparseIntArray tabIds;

    static {
        tabIds = new SparseIntArray();
        // Maps gender_tab to slot 3; slots 0 to 2 hold the root, the pager and the shimmer, which
        // are found by their binding tags.
        tabIds.put(R.id.gender_tab, 3);
    }

    /**
     * Bits: 1 loading field changed, 2 state set, 4 full rebind; mask 7 in executeBindings() covers all three.
     */
    public long dirtyFlags;

    public GenderTabBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Four slots: root, pager, shimmer, and the tab layout from tabIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, tabIds));
    }

    private GenderTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[3], (ShimmerFrameLayout) bindings[2], (ViewPager2) bindings[1]);
        // -1 sets every bit until invalidateAll() at the end of the constructor replaces it with
        // 4.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root, the shimmer and the
        // pager.
        constraintLayout.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        // Registers this binding on the root so that lookups of the view return it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change flagged while this pass runs
            // sets a fresh bit and stays pending for the next pass.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel state = this.state;
        // Every bit the binding uses lies inside 7, so any pending change evaluates the whole
        // expression again; for example, flags of 2 after setState give changed 2.
        long changed = flag & 7L;
        boolean isLoading = false;
        boolean notLoading;
        if (changed != 0L) {
            ObservableBoolean loading;
            // A null state leaves loading null, which unregisters slot 0 and counts as not
            // loading.
            if (state != null) {
                loading = state.loading;
            } else {
                loading = null;
            }
            // Registering on every pass moves the listener to the current state's loading field
            // after setState swaps in another model.
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
            // With no state or no loading field, isLoading stays false, so the shimmer gets false
            // and the pager gets true.
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        if (changed != 0L) {
            // The two views get opposite flags, so the shimmer and the pager switch together
            // whenever loading changes.
            ViewBindingsKt.setShimmerVisible(this.shimmerLayout, isLoading);
            ViewBindingsKt.setShimmerVisible(this.viewPager, notLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean state;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                state = true;
            } else {
                state = false;
            }
        }
        return state;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 replaces any pending bits, and because it lies inside mask 7 it forces a full
            // evaluation.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        boolean changed = false;
        // Slot 0, the loading field, is the only registered observable, so other slots are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        BaseViewModel.LoadingCounter loadingCounter = (BaseViewModel.LoadingCounter) o;
        // fieldId 0 means the whole observable changed; only then is bit 1 set, and returning true
        // makes the binding rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setState(final GenderViewModel state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies listeners of variable 211, the same id that setVariable routes here.
        this.notifyPropertyChanged(211);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 is the only id this binding accepts, and the cast requires the value to be a
        // GenderViewModel.
        if (211 == variableId) {
            setState((GenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
