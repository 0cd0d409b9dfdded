/*
 * Binds a bottom bar of three checkboxes to HomeViewModel's current tab. The home, membership and
 * navigation checkboxes are checked according to the observed tabState, and their clicks are
 * reported back to the view model. dirtyFlags uses bit 1 for a tabState change, bit 2 for a new
 * view model and bit 4 for a full rebind. Listeners and tab tags are set only on a full rebind.
 * Checked states are recomputed whenever any of the three bits is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dorritor.my.catalogue.R;

import app.config.NavigationTab;
import app.home.HomeViewModel;
import app.listener.OnClick;

public final class NavTabsBinding extends CheckBoxGroupBinding
        implements OnClick.ClickHandler {
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    /**
     * Ids 3, 1 and 2 respectively; onClick maps each id to a tab.
     */
    public final OnClick membershipClickListener, homeClickListener, navigationClickListener;

    public NavTabsBinding(@NonNull View view, DataBindingComponent component) {
        // All four views carry binding expressions, so there are no includes or id-only views and
        // mapBindings returns 4 slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private NavTabsBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 0 is the layout; slots 1, 3 and 2 are the first, second and third checkboxes.
        super(component, view, (ConstraintLayout) objects[0], (AppCompatCheckBox) objects[1], (AppCompatCheckBox) objects[3], (AppCompatCheckBox) objects[2]);
        // All bits are set, then invalidateAll narrows the mask to bit 4.
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.membershipClickListener = new OnClick(this, 3);
        this.homeClickListener = new OnClick(this, 1);
        this.navigationClickListener = new OnClick(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the tabState field registered in executeBindings; no other id is tracked.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<NavigationTab> tabState = (ObservableField<NavigationTab>) object;
        // A new tab value sets bit 1 and asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is within mask 7, so the next pass re-reads tabState from the new view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String membershipTab;
        String navigationTab;
        String homeTab;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        // Bit 4 alone gates the tab tags and click listeners, which do not depend on the view
        // model.
        long j2 = j & 4;
        if (j2 != 0) {
            navigationTab = NavigationTab.NAVIGATION.getTag();
            membershipTab = NavigationTab.MEMBERSHIP.getTag();
            homeTab = NavigationTab.HOME.getTag();
        } else {
            navigationTab = null;
            membershipTab = null;
            homeTab = null;
        }
        // Mask 7 re-reads the tab on a value change (1), a view model swap (2) or a full rebind
        // (4). For example, a tabState change sets j to 1, which updates the checks but not the
        // tags.
        long j3 = j & 7;
        boolean homeChecked = false;
        boolean membershipChecked = false;
        boolean navigationChecked = false;
        if (j3 != 0) {
            ObservableField<NavigationTab> state = null;
            if (viewModel != null) {
                state = viewModel.tabState;
            }
            // Moves the listener to the current view model's tabState; with no view model, the
            // state stays null.
            updateRegistration(0, state);
            NavigationTab tabState = null;
            if (state != null) {
                tabState = state.get();
            }
            // Each checkbox is checked only when the tab is its own value, so a null tab leaves
            // all three unchecked.
            boolean z2 = tabState == NavigationTab.MEMBERSHIP;
            boolean z3 = tabState == NavigationTab.NAVIGATION;
            if (tabState == NavigationTab.HOME) {
                homeChecked = true;
            }
            membershipChecked = z2;
            navigationChecked = z3;
        }
        if (j3 != 0) {
            // Order is home, membership, navigation for the first, second and third checkboxes.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, homeChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, membershipChecked);
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, navigationChecked);
        }
        if (j2 != 0) {
            this.firstCheckBox.setOnClickListener(this.homeClickListener);
            // Each checkbox is tagged with its tab's getTag value, which replaces the null tag set
            // in the constructor.
            this.firstCheckBox.setTag(homeTab);
            this.secondCheckBox.setOnClickListener(this.membershipClickListener);
            this.secondCheckBox.setTag(membershipTab);
            this.thirdCheckBox.setOnClickListener(this.navigationClickListener);
            this.thirdCheckBox.setTag(navigationTab);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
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
    public final void onClick(View view, int viewId) {
        // Id 1 is home, 2 is navigation and 3 is membership, matching the listeners attached to
        // the first, third and second checkboxes.
        if (viewId == 1) {
            HomeViewModel viewModel = this.viewModel;
            // Without a view model, the click is dropped.
            if ((viewModel != null) ? true : false) {
                viewModel.onTabSelected(NavigationTab.HOME, view);
            }
        } else if (viewId == 2) {
            HomeViewModel viewModel = this.viewModel;
            if ((viewModel != null) ? true : false) {
                viewModel.onTabSelected(NavigationTab.NAVIGATION, view);
            }
        } else if (viewId == 3) {
            HomeViewModel viewModel = this.viewModel;
            if ((viewModel != null) ? true : false) {
                viewModel.onTabSelected(NavigationTab.MEMBERSHIP, view);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
