/*
 * Binds the membership logout screen to an account settings view model. A progress overlay follows
 * the model's loading observable, and the action button runs the logout flow. A new item sets
 * dirty bit 2 and a loading change sets bit 1. executeBindings then registers on the current
 * loading observable, pushes its value into the included progress binding, and on a full rebind
 * (bit 4) installs the click callback. A click marks a pending alert, then either emits a launch
 * signal or logs out, and sends an analytics event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.analytics.AnalyticsTracker3;
import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import app.viewmodel.BaseViewModel;
import account.settings.AccountSettingsViewModel;
import membership.MembershipView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class MembershipLogoutBindingImpl extends ToolbarButtonBinding implements ClickHandler.Listener {

    /**
     * Holds the included view_progressbar layout, placed in the view at slot 1 and mapped to slot
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Views that have ids but no bindings, in slots 4 to 8; the toolbar in slot 5 is also passed
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Routes clicks with id 1 back to onClick on this binding.
     */
    public final ClickHandler clickCallback;
    public final ToggleFlagBinding progressBinding;
    public long dirtyFlags;

    public MembershipLogoutBindingImpl(@NonNull View view, DataBindingComponent bc) {
        this(view, bc, ViewDataBinding.mapBindings(bc, view, 9, includeBinding, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private MembershipLogoutBindingImpl(View view, DataBindingComponent bc, Object[] objArr) {
        super(bc, view, (Button) objArr[2], (Toolbar) objArr[5]);
        this.dirtyFlags = -1;

        this.actionButton.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        // The included progress binding is registered as contained, so it is tied to this
        // binding's lifecycle and rebinds.
        this.progressBinding = (ToggleFlagBinding) objArr[3];
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        BaseViewModel data;
        ObservableBoolean observableField;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        data = this.item;

        // Mask 7 covers the loading, item and rebind bits. With a null item the observable is
        // null, the registration is cleared and the overlay flag falls back to false.
        if ((j & 7L) != 0) {
            observableField = null;
            if (data != null) {
                observableField = data.loading;
            }
            // Registering under local field 0 drops the callback on the previous item's loading
            // object, so only the current item's changes reach onFieldChange.
            updateRegistration(0, observableField);

            z = false;
            if (observableField != null) {
                z = observableField.get();
            }
        } else {
            z = false;
        }
        // Only on a full rebind; the click callback is final, so it never needs to be set again.
        if ((j & 4L) != 0) {
            ViewBindingsKt.setClickListenerOrDisable(this.clickCallback, this.actionButton);
        }
        if ((j & 7L) != 0) {
            this.progressBinding.setFlag(z);
        }
        // Runs the nested binding in the same pass, so the overlay reflects the flag just set.
        executeBindingsOn(this.progressBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller waiting for bindings also
        // waits for the overlay.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the included binding as well keeps the overlay rebound together with this
        // layout.
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        AccountSettingsViewModel settingsViewModel = this.item;
        // A click before any item is set does nothing, and no analytics event is sent.
        boolean hasAction = settingsViewModel != null;
        if (hasAction) {
            settingsViewModel.pendingAlert = true;
            // With confirmation off, or with payment status not enabled, the user is logged out
            // directly; only when both are enabled is the launch signal emitted instead.
            if (settingsViewModel.featureFlags.isConfirmationEnabled()) {
                if (settingsViewModel.paymentHelper.manager.getPaymentStatus().isEnabled()) {
                    settingsViewModel.launchSignal.onNext(SharedHolder.INSTANCE);
                } else {
                    MembershipView accountUseCase = settingsViewModel.accountUseCase;
                    accountUseCase.logout();
                }
            } else {
                MembershipView accountUseCase2 = settingsViewModel.accountUseCase;
                accountUseCase2.logout();
            }
            // Sent after either branch, with only the category, action and label filled.
            AnalyticsTracker3.sendUaEvent(settingsViewModel.analyticsManager, "membership", "click_button", "logout", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }

        BaseViewModel.LoadingCounter observableBoolean = (BaseViewModel.LoadingCounter) obj;

        // Only a property id of 0, a change of the whole loading object, marks bit 1; other ids
        // are ignored.
        if (i2 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setItem(AccountSettingsViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() read loading from the new item.
            this.dirtyFlags |= 2;
        }
        // Notifies observers under id 211, the only id setVariable accepts.
        notifyPropertyChanged(211);
        requestRebind();
    }

    static {
        // The include sits inside the view in slot 1, and its binding takes slot 3.
        includeBinding.setIncludes(1, new String[]{"view_progressbar"}, new int[]{3}, new int[]{R.layout.view_progressbar});

        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.user_benefit_image, 6);
        sViewsWithIds.put(R.id.logout_confirmation_text, 7);
        sViewsWithIds.put(R.id.disconnect_online_member_info_text, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setItem((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
