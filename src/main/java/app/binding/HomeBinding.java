/*
 * Binds the home screen: tab state, filter state and the HomeViewModel2 page state feed five
 * included child bindings, while the page state's progress and listVisible observables drive the
 * progress bar and the list's visibility. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads only the
 * observables whose own bit or page state changed, pushes values to the children and then runs
 * them. The click listener handed to the app bar is built on this binding, whose onClick forwards
 * to the page state's toolbarClickEvent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;

import app.config.SharedHolder;
import app.binding2.ViewBindingsKt;
import app.search3.DrateLixData;
import app.home.HomeViewModel;
import app.home.HomeViewModel2;
import app.listener.ClickListener;
import solvoria.QuaroVexViewModel;
import app.viewmodel.BaseViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class HomeBinding extends TabPagerBinding implements ClickListener.ClickHandler {
    /**
     * Include table for 13 slots: the root (0) hosts the gender tutorial in 9 and the chat button
     * in 10, the RelativeLayout (1) hosts the live station banner in 6, the progress container (2)
     * hosts the progress bar in 8, and the LinearLayout (3) hosts the app toolbar in 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_home_spinner_gender_tutorial", "view_iq_chat_button"},
            new int[] {9, 10},
            new int[] {R.layout.layout_home_spinner_gender_tutorial,
                R.layout.view_iq_chat_button});
        sIncludes.setIncludes(1,
            new String[] {"view_live_station_banner"},
            new int[] {6},
            new int[] {R.layout.view_live_station_banner});
        sIncludes.setIncludes(2,
            new String[] {"view_progressbar"},
            new int[] {8},
            new int[] {R.layout.view_progressbar});
        sIncludes.setIncludes(3,
            new String[] {"view_app_toolbar"},
            new int[] {7},
            new int[] {R.layout.view_app_toolbar});
        // The pager and gender tab have ids but no expressions and take slots 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_view_pager, 11);
        sViewsWithIds.put(R.id.gender_tab, 12);
    }
    /**
     * Bits: 0x1 progress, 0x2 footer, 0x4 listVisible, 0x8 header, 0x10 appBar, 0x20 bottomBar,
     * 0x40 tabState, 0x80 filterState, 0x100 pageState, 0x200 full rebind; the starting -1 is
     * replaced by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    public final ToggleFlagBinding progressView;
    /**
     * Built with this binding as its handler and id 1, and given to the app bar on each full
     * rebind.
     */
    public final ClickListener clickListener;

    public HomeBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ToolbarListBinding2) bindings[7], (FrameLayout) bindings[2],
                (CoordinatorLayout) bindings[0], (TabLayout) bindings[12], (FrameLayout) bindings[5],
                (FlexboxBinding) bindings[9], (ViewPager2) bindings[11],
                (FloatingButtonBinding) bindings[10], (ClickableImageBinding) bindings[6],
                (RecyclerView) bindings[4]);
        // The argument order must match the superclass: toolbar 7, progress container 2, root 0,
        // tab 12, content container 5, tutorial 9, pager 11, chat button 10, banner 6, list 4.
        // Each include gets this binding as its container, so its changes reach this screen.
        ViewDataBinding appBarBinding = this.appBar;
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        this.progressContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.contentContainer.setTag(null);
        ViewDataBinding bottomBarBinding = this.bottomBar;
        if (bottomBarBinding != null) {
            setContainedBinding(bottomBarBinding);
        }
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((RelativeLayout) bindings[1]).setTag(null);
        this.progressView = (ToggleFlagBinding) bindings[8];
        if (this.progressView != null) {
            setContainedBinding(this.progressView);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrateLixData tabState = this.tabState;
        QuaroVexViewModel filterState = this.filterState;
        HomeViewModel2 pageState = this.pageState;
        // tabState and filterState reach the footer when their own bit or the full-rebind bit
        // 0x200 is set.
        long tabStateFlags = dirtyFlags & 0x240L;
        long filterStateFlags = dirtyFlags & 0x280L;
        boolean progress;
        boolean listVisible;
        // 0x305 groups progress, listVisible, pageState and full rebind; inside, each observable
        // is read only if its own bit, pageState or a full rebind is set, and both read as false
        // otherwise.
        if ((dirtyFlags & 0x305L) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean progressFlag;
                if (pageState != null) {
                    progressFlag = pageState.progress;
                } else {
                    progressFlag = null;
                }
                // Registering in slot 0 on every pageState change moves the listener to the new
                // progress observable; a null page state unregisters it and progress reads false.
                updateRegistration(0, progressFlag);
                if (progressFlag != null) {
                    progress = progressFlag.get();
                } else {
                    progress = false;
                }
            } else {
                progress = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableBoolean listVisibleFlag;
                if (pageState != null) {
                    listVisibleFlag = pageState.listVisible;
                } else {
                    listVisibleFlag = null;
                }
                // Same pattern in slot 2 for listVisible, so its later changes set bit 0x4.
                updateRegistration(2, listVisibleFlag);
                if (listVisibleFlag != null) {
                    listVisible = listVisibleFlag.get();
                } else {
                    listVisible = false;
                }
            } else {
                listVisible = false;
            }
        } else {
            progress = false;
            listVisible = false;
        }
        // Only a full rebind sets the toolbar click handler and passes false to animateVisibility
        // for the content container; a single variable change repeats neither.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.appBar.setClickHandler(clickListener);
            ViewBindingsKt.animateVisibility(this.contentContainer, false, null, null);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // The app bar and header both receive the page state whenever it is replaced or on a
            // full rebind.
            this.appBar.setProductList(pageState);
            this.header.setViewModel(pageState);
        }
        if (filterStateFlags != 0L) {
            this.footer.setViewModel(filterState);
        }
        if (tabStateFlags != 0L) {
            this.footer.setItem(tabState);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.progressView.setFlag(progress);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // Example: only listVisible flips, so onFieldChange sets 0x4; 0x305 and 0x304 match,
            // 0x301 does not, and only this call runs, with the progress bar left untouched.
            ViewBindingsKt.animateVisibility(this.recyclerView, listVisible, null, null);
        }
        // Children run only after all their inputs are set, so each renders this pass's values.
        executeBindingsOn(footer);
        executeBindingsOn(appBar);
        executeBindingsOn(progressView);
        executeBindingsOn(bottomBar);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of the five children has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 lies in every mask above, so assigning it runs all branches, including the
            // click handler and content container call that only a full rebind triggers.
            mDirtyFlags = 0x200L;
        }
        this.footer.invalidateAll();
        this.appBar.invalidateAll();
        this.progressView.invalidateAll();
        this.bottomBar.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int field) {
        HomeViewModel2 pageState = this.pageState;
        // With no page state the click is dropped; otherwise SharedHolder.INSTANCE is sent to
        // toolbarClickEvent through onNext.
        if (pageState != null) {
            pageState.toolbarClickEvent.onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the progress and listVisible observables registered in
        // executeBindings; slots 1, 3, 4 and 5 map to footer, header, appBar and bottomBar. Each
        // handler acts only on fieldId 0, setting one bit from 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((BaseViewModel.LoadingCounter) object, fieldId);
            case 1 :
                return onChangeFooter((ClickableImageBinding) object, fieldId);
            case 2 :
                return onChangeProgressView((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeader((FloatingButtonBinding) object, fieldId);
            case 4 :
                return onChangeAppBar((ToolbarListBinding2) object, fieldId);
            case 5 :
                return onChangeBottomBar((FlexboxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(BaseViewModel.LoadingCounter ProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ClickableImageBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(ObservableBoolean ProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(FloatingButtonBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(ToolbarListBinding2 AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(FlexboxBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTabState(DrateLixData TabState) {
        this.tabState = TabState;
        synchronized (this) {
            // 0x40 matches only mask 0x240, so a new tab state touches nothing but the footer
            // item.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setFilterState(QuaroVexViewModel FilterState) {
        this.filterState = FilterState;
        synchronized (this) {
            // 0x80 matches only mask 0x280, so only the footer's view model is refreshed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public final void setViewModel2(HomeViewModel2 PageState) {
        this.pageState = PageState;
        synchronized (this) {
            // Example: a new page state sets 0x100, which matches 0x305, 0x301, 0x304 and 0x300,
            // so both observables are re-read and re-registered and the app bar and header get the
            // new state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 103, 112 and 211 are this layout's variables; any other id returns false.
        if (103 == variableId) {
            setTabState((DrateLixData) variable);
        }
        else if (112 == variableId) {
            setFilterState((QuaroVexViewModel) variable);
        }
        else if (211 == variableId) {
            setViewModel2((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
