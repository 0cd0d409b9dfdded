/*
 * Builds the bottom tab bar's binding. The constructor takes the five check boxes from mapBindings
 * in TABS order and gives each one a click listener that passes its tab to the current view model.
 * Three things set a dirty bit and request a rebind: setting the view model (bit 2), a change in
 * its selectedTab (bit 1) and a full invalidate (bit 4). executeBindings then writes each tab's
 * tag on a full rebind and checks only the box whose tab equals the selected one.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.config.NavigationTab;
import com.dorritor.my.catalogue.R;
import viewmodel.HomeViewModel;

/**
 * Binding for layout_bottom_navigation: one check box per tab, tagged with the tab's tag, checked
 * while the view model's selectedTab is that tab; a tap goes to the view model's onTabClick.
 */
public class LayoutBottomNavigationBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = null;

    /** The tabs in the order of the check boxes bound at indexes 1 to 5. */
    public static final NavigationTab[] TABS = {NavigationTab.HOME, NavigationTab.NAVIGATION,
            NavigationTab.WISHLIST, NavigationTab.NOTIFICATION, NavigationTab.MEMBERSHIP};

    @NonNull
    public final AppCompatCheckBox[] tabViews = new AppCompatCheckBox[TABS.length];

    @Nullable
    protected HomeViewModel mViewModel;

    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public LayoutBottomNavigationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array holds one slot for the root plus one per tab, so 1 + 5 = 6 slots, and the
        // check box for TABS[i] lands at index i + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1 + TABS.length, null, sViewsWithIds));
    }

    private LayoutBottomNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, which executeBindings uses for selectedTab.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < TABS.length; i++) {
            final NavigationTab tab = TABS[i];
            tabViews[i] = (AppCompatCheckBox) bindings[i + 1];
            tabViews[i].setTag(null);
            // The listener reads mViewModel when the tap happens, so a view model set later still
            // gets the clicks; with none set, the tap does nothing.
            tabViews[i].setOnClickListener(view -> {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTabClick(tab, view);
                }
            });
        }
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first pass writes the tags as well as the checked states.
        invalidateAll();
    }

    @NonNull
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutBottomNavigationBinding bind(@NonNull View view) {
        return (LayoutBottomNavigationBinding) ViewDataBinding.bind(null, view, R.layout.layout_bottom_navigation);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = mViewModel;
        // Bit 4 (full rebind): the tags HomeActivity finds the tab views by.
        if ((dirtyFlags & 4) != 0) {
            for (int i = 0; i < TABS.length; i++) {
                tabViews[i].setTag(TABS[i].getTag());
            }
        }
        // Mask 7 covers all three bits, so any change re-reads selectedTab. With no view model or
        // no value, selected is null and every box is unchecked; with NAVIGATION selected, only
        // tabViews[1] is checked.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<?> selectedTab = viewModel != null ? viewModel.getSelectedTab() : null;
            // Moves slot 0 onto the current view model's selectedTab, so later changes to it reach
            // onFieldChange.
            updateRegistration(0, selectedTab);
            Object selected = selectedTab != null ? selectedTab.get() : null;
            for (int i = 0; i < TABS.length; i++) {
                CompoundButtonBindingAdapter.setChecked(tabViews[i], selected == TABS[i]);
            }
        }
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's selectedTab.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 207 is accepted and routed to setViewModel; any other id returns false.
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
        // Announces id 207 to property listeners before the rebind request.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
