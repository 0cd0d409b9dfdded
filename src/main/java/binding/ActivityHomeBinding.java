/*
 * Maps the activity_home views into typed fields and passes the home view model down to the
 * included bottom navigation binding. Setting the model or invalidating marks a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, forwards the
 * model when either bit is set, and runs the included binding's own pending work.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;
import com.quamenix.design.widget.HideViewLayout;
import viewmodel.HomeViewModel;

/**
 * Binding for activity_home: the fragment container, the bottom bar (search bar and the included
 * bottom navigation, which gets the view model) and the root used as the snackbar host.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots in all. Slot 1, the bottom layout, includes
        // layout_bottom_navigation, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_bottom_navigation"}, new int[]{2}, new int[]{R.layout.layout_bottom_navigation});
        // Views found by id fill slots 3 and 4. Slot 0 is the root, and slot 2 is reached through
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
    }

    @NonNull
    public final CoordinatorLayout contentView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LayoutBottomNavigationBinding layoutBottomNavigation;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final HideViewLayout searchBar;

    @Nullable
    protected HomeViewModel mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. onFieldChange reacts to none of
        // them, so only the setter and invalidation mark this binding dirty.
        super(bindingComponent, root, 1);
        this.contentView = (CoordinatorLayout) bindings[0];
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottomNavigation = (LayoutBottomNavigationBinding) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[3];
        this.searchBar = (HideViewLayout) bindings[4];
        this.contentView.setTag(null);
        this.layoutBottom.setTag(null);
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutBottomNavigation);
        // Tagging the root lets a later bind on the same view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, null);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 6 covers bit 2 from setViewModel and bit 4 from invalidateAll. For example, flags 2
        // gives 2 & 6 = 2, so the model is pushed, while flags 0 skips it.
        if ((dirtyFlags & 6) != 0) {
            layoutBottomNavigation.setViewModel(mViewModel);
        }
        // The included binding runs even when nothing here changed, so its own pending changes are
        // applied in the same pass.
        executeBindingsOn(layoutBottomNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding is clean.
        return layoutBottomNavigation.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        layoutBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 207 is the id setViewModel notifies with. Any other id is reported as not handled.
        if (207 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
