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

public final class MembershipLogoutBindingImpl extends ToolbarButtonBinding implements ClickHandler.Listener {

    /**
     * Nine slots, shared with the included progress layout.
     */
    public static final h1.v_2.f_2 includeBinding = new h1.v_2.f_2(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler clickCallback;
    public final ToggleFlagBinding progressBinding;
    public long dirtyFlags;

    public MembershipLogoutBindingImpl(@NonNull View view, h1.f_2 bc) {
        // Slots 0 to 3 come from the layout and its include, 4 to 8 from the id map below.
        this(view, bc, h1.v_2.b0(bc, view, 9, includeBinding, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private MembershipLogoutBindingImpl(View view, h1.f_2 bc, Object[] objArr) {
        super(bc, view, (Button) objArr[2], (Toolbar) objArr[5]);
        this.dirtyFlags = -1;

        this.actionButton.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        this.progressBinding = (ToggleFlagBinding) objArr[3];
        if (this.progressBinding != null) {
            this.progressBinding.s = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler(this, 1);
        Z();
    }

    /**
     * Bits: 1 when the item's loading field changes, 2 when the item is replaced, 4 for a full
     * rebind. Mask 7 re-reads loading on any of them.
     */
    @Override
    public final void C() {
        long j;
        boolean z;
        BaseViewModel data;
        h1.n_2 observableField;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        data = this.item;

        if ((j & 7L) != 0) {
            observableField = null;
            if (data != null) {
                observableField = data.loading;
            }
            k0(0, observableField);

            z = false;
            // With no item or no loading field, z stays false and the progress flag is cleared.
            if (observableField != null) {
                z = observableField.b;
            }
        } else {
            z = false;
        }
        if ((j & 4L) != 0) {
            // The click listener is set only on a full rebind.
            ViewBindingsKt.setClickListenerOrDisable(this.clickCallback, this.actionButton);
        }
        if ((j & 7L) != 0) {
            this.progressBinding.setFlag(z);
        }
        // The nested binding runs its own pass every time, even when this one has nothing to
        // apply.
        this.progressBinding.D();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the nested progress binding still has changes.
        if (this.progressBinding.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // A full rebind resets the nested binding too.
        this.progressBinding.Z();
        f0();
    }

    /**
     * Every click here comes from the action button, so the id is not checked.
     */
    @Override
    public final void onClick(View view, int i) {
        AccountSettingsViewModel settingsViewModel = this.item;
        // Before an item is set, a click does nothing.
        boolean hasAction = settingsViewModel != null;
        if (hasAction) {
            settingsViewModel.pendingAlert = true;
            // When confirmation and the payment status are both enabled, only the launch signal is
            // sent; logout is not called here.
            if (settingsViewModel.featureFlags.isConfirmationEnabled()) {
                if (settingsViewModel.paymentHelper.status.isEnabled()) {
                    settingsViewModel.launchSignal.send(SharedHolder.INSTANCE);
                } else {
                    MembershipView accountUseCase = settingsViewModel.accountUseCase;
                    accountUseCase.logout();
                }
            } else {
                MembershipView accountUseCase2 = settingsViewModel.accountUseCase;
                accountUseCase2.logout();
            }
            // The event is sent whichever branch ran.
            AnalyticsTracker3.sendUaEvent$default(settingsViewModel.analyticsManager, "membership", "click_button", "logout", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048568);
        }
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        // Only the loading field at id 0 is observed; change id 0 marks bit 1.
        if (i != 0) {
            return false;
        }

        BaseViewModel.LoadingCounter observableBoolean = (BaseViewModel.LoadingCounter) obj;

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
            // Bit 2 makes the next C() read loading from the new item.
            this.dirtyFlags |= 2;
        }
        o(211);
        f0();
    }

    static {
        // Slot 3 holds the view_progressbar binding, which the constructor casts to
        // ToggleFlagBinding.
        includeBinding.a(1, new int[]{3}, new int[]{R.layout.view_progressbar}, new String[]{"view_progressbar"});

        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.user_benefit_image, 6);
        sViewsWithIds.put(R.id.logout_confirmation_text, 7);
        sViewsWithIds.put(R.id.disconnect_online_member_info_text, 8);
    }

}
