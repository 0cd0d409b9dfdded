/*
 * Shows either the product list or one of two shimmer placeholders, based on the feed's loading
 * counter and the loading variable. setLoading and setFeed store their value, set a dirty bit and
 * request a rebind. executeBindings() registers the feed's loadingCounter again as observed field
 * 0, so its changes come back through onFieldChange. While the counter is set the list is hidden,
 * the top shimmer shows when loading is true and the bottom one shows when loading is false or
 * null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingAdapters;
import app.search3.ProductListViewModel2;
import app.viewmodel.BaseViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Switches between the product list and two shimmer placeholders. Dirty bits: 1 loadingCounter
 * changed, 2 loading set, 4 feed set, 8 set by invalidateAll(). Bits 16 to 128 are only added to the local
 * copy in executeBindings().
 */
public final class ShimmerBinding extends ShimmerListBinding {
    public long dirtyFlags = -1L;

    public ShimmerBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Four slots with no id map: the root at 0, the list at 1 and the two shimmers at 2 and 3,
        // all found through tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ShimmerBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (ShimmerFrameLayout) bindings[2], (ShimmerFrameLayout) bindings[3]);
        this.list.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.shimmerTop.setTag((Object) null);
        this.shimmerBottom.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls inside both masks 15 and 13, so a full rebind sets the list and both
            // shimmers.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the loading counter registered in executeBindings(), is handled.
        if (i != 0) {
            return false;
        }
        return onChangeLoadingCounter((BaseViewModel.LoadingCounter) obj, i2);
    }

    private boolean onChangeLoadingCounter(BaseViewModel.LoadingCounter loadingCounter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 89 is the id that setVariable maps to setLoading.
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void setFeed(ProductListViewModel2 productListViewModel2) {
        this.feed = productListViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.loading;
        BaseViewModel baseViewModel = this.feed;
        // 15 covers bits 1, 2, 4 and 8, so any change reads the counter again.
        long j2 = j & 15;
        boolean z = false;
        boolean z5;
        boolean z1;
        if (j2 != 0) {
            // A null feed gives a null counter, which reads as not loading below.
            ObservableBoolean loadingCounter = baseViewModel != null ? baseViewModel.loadingCounter : null;
            // Registering on each pass keeps the observation on the current feed's counter after
            // setFeed replaces the feed.
            updateRegistration(0, loadingCounter);
            if (loadingCounter != null) {
                z5 = loadingCounter.get();
            } else {
                z5 = false;
            }
            if (j2 != 0) {
                long j3;
                long j4;
                // Adds 32|128 when loading and 16|64 otherwise. The later test against 160
                // (128|32) therefore reads the loading variable only while the counter is set.
                if (z5) {
                    j3 = j | 32;
                    j4 = 128;
                } else {
                    j3 = j | 16;
                    j4 = 64;
                }
                j = j3 | j4;
            }
            // 13 is 8|4|1, leaving out the loading bit 2: the list follows the inverse of the
            // counter, but only when the counter, the feed or a full rebind caused the pass.
            z1 = (j & 13) != 0 ? !z5 : false;
        } else {
            z5 = false;
            z1 = false;
        }
        boolean loadingValue;
        boolean z2;
        if ((160 & j) != 0) {
            // A null loading value unboxes to false, so the bottom shimmer is the one shown.
            loadingValue = ViewDataBinding.safeUnbox(bool);
            // The bottom shimmer takes the inverse of the loading value.
            z2 = (32 & j) != 0 ? !loadingValue : false;
        } else {
            loadingValue = false;
            z2 = false;
        }
        long j5 = 15 & j;
        // Neither shimmer is shown unless the view model is loading.
        if (j5 != 0) {
            if (!z5) {
                z2 = false;
            }
            if (z5) {
                z = loadingValue;
            }
        } else {
            z2 = false;
        }
        // For example, after setLoading alone j is 2, so j & 13 is 0 and the list keeps its
        // visibility while both shimmers are updated.
        if ((j & 13) != 0) {
            BindingAdapters.setVisibleOrGone(this.list, z1);
        }
        if (j5 != 0) {
            BindingAdapters.setVisibleOrGone(this.shimmerTop, z);
            BindingAdapters.setVisibleOrGone(this.shimmerBottom, z2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the notifyPropertyChanged id of the setter it calls; any other id
        // returns false.
        boolean variableSet = true;
        if (89 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (211 == variableId) {
            setFeed((ProductListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
