/*
 * Binds two buttons and a tab indicator to an onboarding view model. setTabs sets bit 0x2, and the
 * registered contentVisibility observable sets 0x1. A full rebind (0x4) also attaches both click
 * listeners. ClickHandler ids 1 (left button) and 2 (right button) reach onClick, which picks the
 * relay by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import onboarding.OnboardingViewModel2;
import app.config.SharedHolder;

/**
 * Onboarding buttons. The visibility of next follows tabs.contentVisibility, and clicks on skip
 * and next push SharedHolder.INSTANCE into the skipRelay and navigateRelay of tabs.
 */
public final class TabButtonsBinding extends TabLayoutBinding implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The SmartTabLayout indicator takes slot 3 and is passed to the base class.
        VIEW_IDS.put(R.id.indicator, 3);
    }
    // listeners
    public final ClickHandler mboundView1androidViewViewOnClickListener;
    public final ClickHandler mboundView2androidViewViewOnClickListener;

    public TabButtonsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // The 4 slots are the root ConstraintLayout (0), left button (1), right button (2) and
        // indicator (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private TabButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmartTabLayout) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mboundView1androidViewViewOnClickListener = new ClickHandler(this, 1);
        // Ids 1 and 2 must match the case labels in onClick, or taps reach no branch.
        mboundView2androidViewViewOnClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7 and 0x4, so a full pass sets visibility and attaches both
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTabs(OnboardingViewModel2 Tabs) {
        this.mTabs = Tabs;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the visibility again, without attaching the
            // listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the contentVisibility ObservableBoolean registered in
                // executeBindings.
                return onChangeTabsContentVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabsContentVisibility(ObservableBoolean TabsContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentVisibilityB = false;
        OnboardingViewModel2 tabs = mTabs;
        ObservableBoolean tabsContentVisibility = null;

        // Mask 0x7 covers contentVisibility (0x1), tabs (0x2) and rebind all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (tabs != null) {
                    tabsContentVisibility = tabs.contentVisibility;
                }
                // Registering under id 0 moves the watch to the current model's contentVisibility,
                // or drops it when there is no model.
                updateRegistration(0, tabsContentVisibility);

                if (tabsContentVisibility != null) {
                    contentVisibilityB = tabsContentVisibility.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The right button gets ClickHandler id 2 and the left button gets id 1.
                this.rightButton.setOnClickListener(mboundView2androidViewViewOnClickListener);
                this.leftButton.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Only the right button's visibility is bound. With no model, false is passed.
                ViewBindingsKt.animateVisibility(this.rightButton, contentVisibilityB, null, null);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // Any id other than 1 or 2 falls through the switch with no effect.
        switch(callbackArg_1) {
        case 2: {
            // mTabs is read at tap time. With none set, the tap is ignored.
            OnboardingViewModel2 tabs = mTabs;
            boolean tabsJavaLangObjectNull = false;

            tabsJavaLangObjectNull = (tabs) != (null);
            if (tabsJavaLangObjectNull) {
                tabs.navigateRelay.onNext(SharedHolder.INSTANCE);
            }
            break;
        }
        case 1: {
            OnboardingViewModel2 tabs1 = mTabs;
            boolean tabsJavaLangObjectNull1 = false;

            tabsJavaLangObjectNull1 = (tabs1) != (null);
            if (tabsJavaLangObjectNull1) {
                tabs1.skipRelay.onNext(SharedHolder.INSTANCE);
            }
            break;
        }
        }
    }
    // bits: 0x1 contentVisibility, 0x2 tabs, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 207 is accepted. Other ids return false.
        if (207 == variableId) {
            setTabs((OnboardingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
