/*
 * Creates the members injector for a PaySettingBottomSheet in the account registration activity.
 * Each create call returns a new AccountRegistrationPaySettingBottomSheetInjector, given both the
 * app component and the parent subcomponent.
 */
package app.di;

import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PaySettingBottomSheet shown in the activity of AccountRegistrationSubcomponent.
 */
public final class PaySettingBottomSheetSubcomponent implements AndroidInjector.Factory<PaySettingBottomSheet> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public PaySettingBottomSheetSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PaySettingBottomSheet> create(PaySettingBottomSheet instance) {
        // The sheet argument is not consulted; the returned injector does the field work when its
        // inject is called.
        return new AccountRegistrationPaySettingBottomSheetInjector(component, parent);
    }
}
