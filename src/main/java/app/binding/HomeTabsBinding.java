/*
 * Binds a tabbed pager screen that holds two contained child bindings, tabs and mboundView1, and
 * forwards three models into them. Each setter stores its model, sets one bit in mDirtyFlags,
 * notifies its property id and requests a rebind. executeBindings takes and clears the bits,
 * passes tabsModel to tabs and pagerModel and filterModel to mboundView1 when their bits are set,
 * then executes both children. invalidateAll and hasPendingBindings cover the two children as
 * well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;

import app.search3.DrateLixData;
import app.search3.ProductTabViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import solvoria.QuaroVexViewModel;

public final class HomeTabsBinding extends TabbedPagerBinding {

    /**
     * The view in slot 0 holds the banner include, whose binding goes to slot 2; slot 1 holds the
     * chat button include, bound into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"view_live_station_banner"}, new int[]{2}, new int[]{R.layout.view_live_station_banner});
        INCLUDES.setIncludes(1, new String[]{"view_iq_chat_button"}, new int[]{3}, new int[]{R.layout.view_iq_chat_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_app_bar, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.app_bar, 6);
        VIEWS_WITH_IDS.put(R.id.collapsing_toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.tab, 8);
        VIEWS_WITH_IDS.put(R.id.view_pager, 9);
    }
    /**
     * Pending-change bits under synchronized(this): 0x1 banner binding, 0x2 floating button
     * binding, 0x4 pagerModel, 0x8 filterModel, 0x10 tabsModel, 0x20 everything. The constructor's
     * invalidateAll replaces the all-ones start.
     */
    public long mDirtyFlags = -1L;

    public HomeTabsBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingButtonBinding) bindings[3]
            , (ClickableImageBinding) bindings[2]
            , (TabLayout) bindings[8]
            , (Toolbar) bindings[5]
            , (ViewPager) bindings[9]
            );
        // Both children are registered as contained bindings before invalidateAll, which calls
        // invalidateAll on each of them.
        if (this.tabs != null) {
            setContainedBinding(this.tabs);
        }
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setPagerModel(DrateLixData arg_value) {
        this.pagerModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public final void setFilterModel(QuaroVexViewModel arg_value) {
        this.filterModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }
    @Override
    public final void setTabsModel(ProductTabViewModel arg_value) {
        this.tabsModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg_object, int arg_value) {
        // Slot 0 is the banner binding and slot 1 the floating button binding; a change with id 0
        // sets their bit, while any other slot or id returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeBannerView((ClickableImageBinding) arg_object, arg_value);
            case 1 :
                return onChangeFloatingButton((FloatingButtonBinding) arg_object, arg_value);
        }
        return false;
    }
    private boolean onChangeBannerView(ClickableImageBinding BannerBindingBase, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatingButton(FloatingButtonBinding FloatingButtonBinding, int localFieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrateLixData pagerModel = this.pagerModel;
        QuaroVexViewModel filterModel = this.filterModel;
        ProductTabViewModel tabsModel = this.tabsModel;
        // Each mask pairs one model bit with 0x20. Example: setFilterModel sets 0x8, which matches
        // only 0x28, so only mboundView1.setFilterModel runs; after invalidateAll all three calls
        // run. The banner and button bits 0x1 and 0x2 appear in no mask.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tabs.setTabsModel(tabsModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setColorModel(pagerModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setFilterModel(filterModel);
        }
        // The models are pushed into the children first, so executing the children here applies
        // them in this same pass. The children run even when no bit of this binding is set, which
        // flushes their own pending changes.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.tabs);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // the highest dirty bit forces every binding to be re-applied
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The reset reaches both children before the single rebind request.
        this.mboundView1.invalidateAll();
        this.tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by id: 103 pagerModel, 112 filterModel, 207 tabsModel; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (103 == variableId) {
            setPagerModel((DrateLixData) variable);
        }
        else if (112 == variableId) {
            setFilterModel((QuaroVexViewModel) variable);
        }
        else if (207 == variableId) {
            setTabsModel((ProductTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
