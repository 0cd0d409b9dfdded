/*
 * Binds the account screen: it shows either the account menu or the logged-out view, based on the
 * view model's isLoggedIn and progress observables, and feeds the same progress flag to the
 * included progress bar. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, recomputes only the affected values,
 * pushes them to the three included children and runs them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import account.settings.AccountSettingsViewModel;
import app.viewmodel.BaseViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class AccountBinding extends ToolbarBinding {
    /**
     * Include table for seven slots: the root at index 0 hosts the logged-out view in slot 3 and
     * the menu in slot 4, and the FrameLayout at index 1 hosts the progress bar in slot 2; the
     * private constructor reads these slots back.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_account_logged_out", "view_account_menu"},
            new int[] {3, 4},
            new int[] {R.layout.view_account_logged_out,
                R.layout.view_account_menu});
        sIncludes.setIncludes(1,
            new String[] {"view_progressbar"},
            new int[] {2},
            new int[] {R.layout.view_progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * Bits: 0x1 progress, 0x2 isLoggedIn, 0x4 content, 0x8 view model, 0x10 full rebind; higher
     * bits are set only inside executeBindings to record which branch a value took. The starting
     * -1 is replaced by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    public final TwoButtonBinding loggedOutView;
    public final ToggleFlagBinding progressView;

    public AccountBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerBinding2) bindings[4], (Toolbar) bindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        ViewDataBinding menuBinding = this.content;
        if (menuBinding != null) {
            setContainedBinding(menuBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loggedOutView = (TwoButtonBinding) bindings[3];
        if (this.loggedOutView != null) {
            setContainedBinding(this.loggedOutView);
        }
        ((FrameLayout) bindings[1]).setTag(null);
        this.progressView = (ToggleFlagBinding) bindings[2];
        if (this.progressView != null) {
            setContainedBinding(this.progressView);
        }
        // Tagging the root with this binding lets it be found again from the view; invalidateAll
        // then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one synchronized step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountSettingsViewModel viewModel = this.viewModel;
        // 0x1b covers progress, login, view model and full rebind, any of which can change which
        // panel shows.
        long visibilityFlags = dirtyFlags & 0x1bL;
        ObservableBoolean observable = null;
        int visibility = 0;
        boolean progress;
        boolean loggedOut;
        boolean loggedIn;
        if (visibilityFlags != 0L) {
            ObservableBoolean progressFlag;
            // Progress is read and registered in slot 0 only when progress, the view model or a
            // full rebind is dirty; a null view model or observable reads as false.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    progressFlag = viewModel.progress;
                } else {
                    progressFlag = null;
                }
                updateRegistration(0, progressFlag);
                if (progressFlag != null) {
                    progress = progressFlag.get();
                } else {
                    progress = false;
                }
            } else {
                progressFlag = null;
                progress = false;
            }
            if (viewModel != null) {
                observable = viewModel.isLoggedIn;
            }
            // Registering even a null observable in slot 1 drops the listener held on a previous
            // view model's isLoggedIn.
            updateRegistration(1, observable);
            if (observable != null) {
                loggedIn = observable.get();
            } else {
                loggedIn = false;
            }
            if (visibilityFlags != 0L) {
                // These bits record loggedIn (0x40 or 0x20) and loggedOut (0x1000 or 0x800); as
                // one of the two is always true, the 0x1040 test below passes whenever this block
                // ran.
                dirtyFlags |= loggedIn ? 0x40L : 0x20L;
            }
            loggedOut = !loggedIn;
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= loggedOut ? 0x1000L : 0x800L;
            }
            // Carries the progress observable forward; when only login changed it is null and the
            // view model is asked again below.
            observable = progressFlag;
        } else {
            loggedOut = false;
            loggedIn = false;
            progress = false;
        }
        boolean notProgress;
        // Example: logged in and idle sets 0x40, progress reads false, so notProgress is true. If
        // the block above was skipped neither bit is set and notProgress stays false.
        if ((dirtyFlags & 0x1040L) != 0L) {
            if (viewModel != null) {
                observable = viewModel.progress;
            }
            updateRegistration(0, observable);
            if (observable != null) {
                progress = observable.get();
            }
            notProgress = !progress;
        } else {
            notProgress = false;
        }
        long visibilityFlags2 = dirtyFlags & 0x1bL;
        int loggedOutVisibility;
        if (visibilityFlags2 != 0L) {
            // the menu shows when logged in, the logged-out view otherwise; both hide while progress shows
            boolean showMenu;
            if (loggedIn) {
                showMenu = notProgress;
            } else {
                showMenu = false;
            }
            if (!loggedOut) {
                notProgress = false;
            }
            if (visibilityFlags2 != 0L) {
                dirtyFlags |= showMenu ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= notProgress ? 0x100L : 0x80L;
            }
            // View.VISIBLE is 0, so visibility stays visible unless notProgress is false: logged
            // out and loading leaves both panels GONE, while logged in and idle shows the menu and
            // hides the logged-out view.
            int menuVisibility = showMenu ? View.VISIBLE : View.GONE;
            if (!notProgress) {
                visibility = View.GONE;
            }
            loggedOutVisibility = visibility;
            visibility = menuVisibility;
        } else {
            loggedOutVisibility = 0;
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            this.content.getRoot().setVisibility(visibility);
            this.loggedOutView.getRoot().setVisibility(loggedOutVisibility);
        }
        // The logged-out view receives the whole view model, only when it was replaced or on a
        // full rebind.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.loggedOutView.setItem(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.progressView.setFlag(progress);
        }
        executeBindingsOn(progressView);
        executeBindingsOn(loggedOutView);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (loggedOutView.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 is enough because it lies in every mask executeBindings tests, so all
            // branches run.
            mDirtyFlags = 0x10L;
        }
        this.progressView.invalidateAll();
        this.loggedOutView.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 progress, 1 isLoggedIn, 2
        // content; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((BaseViewModel.LoadingCounter) object, fieldId);
            case 1 :
                return onChangeProgressView((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeContent((AccountMenuBinding) object, fieldId);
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
    private boolean onChangeProgressView(ObservableBoolean ProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(AccountMenuBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AccountSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in masks 0x1b, 0x19 and 0x18, so a new view model refreshes visibility,
            // progress and the logged-out item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 211 belongs to this layout; false tells the caller the variable was not taken.
        if (211 == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
