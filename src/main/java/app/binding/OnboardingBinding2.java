/*
 * Binds an onboarding screen of three buttons and a tab indicator to an onboarding view model.
 * setTabState stores the model and marks bit 2. An observed visibility flag in the model marks bit
 * 1 when it changes, and invalidateAll marks bit 4. executeBindings re-observes the model's
 * visibility flag and animates the footer button with its value. On a full invalidate it also
 * attaches the three click listeners. Each click pushes a shared value into one of the model's
 * relays, chosen by the listener's case number.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.OnClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.my.catalogue.R;
import onboarding.OnboardingViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class OnboardingBinding2 extends TabsBinding2 implements OnClickListener.Listener {

    /**
     * The indicator fills slot 4 and goes to the superclass; skip_continue_container fills slot 5
     * but is not passed on. Slots 1 to 3 come from the layout's tags.
     */
    public static final SparseIntArray ONBOARDING_VIEW_IDS = new SparseIntArray();

    static {
        ONBOARDING_VIEW_IDS.put(R.id.indicator, 4);
        ONBOARDING_VIEW_IDS.put(R.id.skip_continue_container, 5);
    }

    /**
     * Bit 1 means contentVisibility changed, bit 2 means tabState was set, and bit 4 means a full
     * invalidate.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener carries its case number for onClick. executeBindings attaches 1 to the footer,
     * 2 to the right button and 3 to the left button.
     */
    public final OnClickListener clickListenerOne;
    public final OnClickListener clickListenerTwo;
    public final OnClickListener clickListenerThree;

    public OnboardingBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ONBOARDING_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private OnboardingBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (Button) bindings[3],
              (Button) bindings[2],
              (SmartTabLayout) bindings[4],
              (Button) bindings[1]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so the pass it schedules has them ready
        // to attach.
        this.clickListenerOne = new OnClickListener(this, 1);
        this.clickListenerTwo = new OnClickListener(this, 2);
        this.clickListenerThree = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTabState(OnboardingViewModel2 tabState) {
        this.tabState = tabState;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Tells property callbacks that variable 207 changed.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int field) {
        switch (fieldId) {
            // Local field 0 is the registration that executeBindings makes for the view model's
            // contentVisibility.
            case 0:
                return onChangeTabStateContentVisibilityArticle((ObservableBoolean) object, field);
        }
        return false;
    }

    private boolean onChangeTabStateContentVisibilityArticle(ObservableBoolean contentVisibility, int field) {
        // Only field id 0 marks bit 1. Returning true lets the base class request a rebind; any
        // other id is ignored.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean FooterShowCurrentBoolean = false;
        ObservableBoolean contentVisibility = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel2 viewModel = this.tabState;

        // Mask 7 means any of the three bits re-reads the flag, because both a new model and a
        // change in its flag alter the footer.
        if ((dirtyFlags & 7L) != 0L) {

            if (viewModel != null) {
                contentVisibility = viewModel.contentVisibility;
            }
            // Moves observation to the current model's flag. With a null model it registers null,
            // so changes from the old model no longer arrive.
            updateRegistration(0, contentVisibility);


            if (contentVisibility != null) {
                FooterShowCurrentBoolean = contentVisibility.get();
            }
        }
        // Bit 4 alone attaches the listeners. They never change, so only a full invalidate
        // re-attaches them.
        if ((dirtyFlags & 4L) != 0L) {
            this.leftButton.setOnClickListener(this.clickListenerThree);
            this.rightButton.setOnClickListener(this.clickListenerTwo);
            this.footerButton.setOnClickListener(this.clickListenerOne);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // Passes false when the model or its flag is null.
            ViewBindingsKt.animateVisibility(this.footerButton, FooterShowCurrentBoolean, null, null);
        }
    }


    @Override
    public final void onClick(View view, int field) {
        // The model is read at click time, so clicks after setTabState reach the new model without
        // a rebind. With no model, a click does nothing.
        OnboardingViewModel2 viewModel = this.tabState;
        switch (field) {
            case 1:
                if (viewModel != null) {
                    viewModel.finishRelay.onNext(SharedHolder.INSTANCE);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.skipRelay.onNext(SharedHolder.INSTANCE);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.navigateRelay.onNext(SharedHolder.INSTANCE);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 207 goes to setTabState; any other id returns false.
        if (207 == variableId) {
            setTabState((OnboardingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
