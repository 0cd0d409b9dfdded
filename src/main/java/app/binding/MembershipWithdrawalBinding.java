/*
 * Binds a withdrawal confirmation screen to the inherited StartupViewModel item. Checking the
 * check box writes its state into item.progressState, and that ObservableBoolean in turn enables
 * the action button and switches its background between primary_black and tertiary_gray_150. Three
 * listeners route back into this class: a CheckedChangeListener with id 2 calls onCheckedChanged,
 * and two ClickHandlers call onClick, id 1 for the title and id 3 for the action button.
 * updateRegistration on local field 0 makes progressState changes arrive in onFieldChange, which
 * sets bit 0x1 and leads to a rebind; bit 0x2 marks a new item and 0x4 a full rebind.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.analytics.AnalyticsTracker3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.config.SharedHolder;
import app.listener.CheckedChangeListener;
import app.listener.ClickHandler;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import session.startup.IgnoreErrorLambda;
import session.startup.StartupEventLambda;
import session.startup.StartupViewModel;

import com.dorritor.my.catalogue.R;

public final class MembershipWithdrawalBinding extends ButtonRowBinding implements CheckedChangeListener.CheckedChangeHandler, ClickHandler.Callback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 0x1 means progressState changed, 0x2 means the item was replaced and 0x4 means a full
     * rebind; 0x8 and 0x10 are only set on the local copy, to record which branch was taken.
     */
    public long dirtyFlags;
    /**
     * Despite the field names, mboundView3 carries source id 3 and is set on the action button,
     * while mboundView4 carries id 1 and is set on the title view.
     */
    public final ClickHandler mboundView3;
    public final ClickHandler mboundView4;
    public final CheckedChangeListener mboundView1;

    static {
        // Slots 4 to 6 of the seven-slot array hold views that get no field here; slots 1 to 3 are
        // the title, check box and action button passed to super.
        VIEW_IDS.put(R.id.appdelete, 4);
        VIEW_IDS.put(com.appsflyer.R.id.message, 5);
        VIEW_IDS.put(R.id.divider, 6);
    }

    public MembershipWithdrawalBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private MembershipWithdrawalBinding(View view, DataBindingComponent bindingComponent, Object[] bindings_0) {
        super(bindingComponent, view, (TextView) bindings_0[1], (CheckBox) bindings_0[2], (Button) bindings_0[3]);
        dirtyFlags = -1;
        titleView.setTag(null);
        checkBox.setTag(null);
        ((ScrollView) bindings_0[0]).setTag(null);
        actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mboundView1 = new CheckedChangeListener(this, 2);
        mboundView3 = new ClickHandler(this, 3);
        mboundView4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void setItem(StartupViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int opLocalFieldId, Object opLocalFieldObj, int opLocalFieldStatus) {
        // Local field 0 is the progressState registered in executeBindings; any other id is
        // ignored.
        switch (opLocalFieldId) {
            case 0: {
                return onChangeItemProgressState((ObservableBoolean) opLocalFieldObj, opLocalFieldStatus);
            }
        }
        return false;
    }

    private boolean onChangeItemProgressState(ObservableBoolean ItemProgressState, int fieldStatus) {
        switch (fieldStatus) {
            // Setting an ObservableBoolean reports status 0; only in that case is bit 0x1 set and
            // true returned, so the library schedules a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        int progressstateInt32L1 = 0;
        StartupViewModel item1 = item;
        boolean progressstateJavaLangBooleanUnboxed = false;
        int colorTertiaryGray150V1 = 0;
        ObservableBoolean progressstate = null;

        if ((dirtyFlagsCopy & 0x7L) != 0) {

            if (item1 != null) {
                // read item.progressState
                progressstate = item1.progressState;
            }
            // Called even when there is no item or no field, which drops the listener on the
            // previous item's progressState, so an old item stops triggering rebinds.
            updateRegistration(0, progressstate);

            if (progressstate != null) {
                // read the current value of item.progressState
                progressstateJavaLangBooleanUnboxed = progressstate.get();
            }
            if ((dirtyFlagsCopy & 0x7L) != 0) {
                if (progressstateJavaLangBooleanUnboxed) {
                    dirtyFlagsCopy |= 0x10L;
                } else {
                    dirtyFlagsCopy |= 0x8L;
                }
            }
            // Kept as 0 or 1 so setEnabled below gets false when there is no item.
            progressstateInt32L1 = progressstateJavaLangBooleanUnboxed ? 1 : 0;

            // read progressState ? @color/primary_black : @color/tertiary_gray_150
            colorTertiaryGray150V1 = ViewDataBinding.getColorFromResource(actionButton, progressstateJavaLangBooleanUnboxed ? R.color.primary_black : R.color.tertiary_gray_150);
        }
        // The listeners are attached only on a full rebind; each one reads item when its event
        // fires, so a later item change needs no reattachment.
        if ((dirtyFlagsCopy & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.mboundView4);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mboundView1, null);
            this.actionButton.setOnClickListener(this.mboundView3);
        }
        if ((dirtyFlagsCopy & 0x7L) != 0) {
            // Example: with no item, progressState counts as false, so the button is disabled and
            // gets tertiary_gray_150; checking the box sets progressState to true, which marks
            // 0x1, and the next pass enables the button with primary_black.
            this.actionButton.setBackground(new ColorDrawable(colorTertiaryGray150V1));
            this.actionButton.setEnabled(progressstateInt32L1 != 0);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        StartupViewModel g_1 = item;
        boolean g_1JavaLangObjectNull = false;
        if ((g_1) != (null)) {
            g_1JavaLangObjectNull = true;
        }
        if (g_1JavaLangObjectNull) {
            // Writing the ObservableBoolean feeds back through onFieldChange to refresh the
            // button; with no item the check is not recorded anywhere.
            g_1.progressState.set(value);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        boolean argItemProgressResult165;
        StartupViewModel item;
        switch (sourceId) {
            // Title tap (id 1) emits on the item's loading events.
            case 1: {
                item = this.item;
                argItemProgressResult165 = (item != null);
                if (argItemProgressResult165) {
                    item.getLoadingEvents().onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            // Action button (id 3) sends an analytics event, then subscribes to the startup use
            // case with IgnoreErrorLambda as the error handler and StartupEventLambda as the
            // second handler, and adds the subscription to the item's disposables.
            case 3: {
                item = this.item;
                argItemProgressResult165 = (item != null);
                if (argItemProgressResult165) {
                    // The run of nulls fills the remaining optional parameters of sendUaEvent.
                    AnalyticsTracker3.sendUaEvent(item.analyticsTracker, "membership", "click_button", "withdrawal", null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null);
                    DisposableKt.addTo(SubscribersKt.subscribeBy(item.getStartupUseCase().execute(), IgnoreErrorLambda.INSTANCE, new StartupEventLambda(item)), item.getDisposables());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setItem((StartupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
