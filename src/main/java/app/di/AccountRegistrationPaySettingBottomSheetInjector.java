/*
 * Gives a PaySettingBottomSheet in the account-registration activity only its view model factory,
 * built from the app component through a static helper rather than a provider.
 */
package app.di;

import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a PaySettingBottomSheet shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationPaySettingBottomSheetInjector implements AndroidInjector<PaySettingBottomSheet> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationPaySettingBottomSheetInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(PaySettingBottomSheet instance) {
        // Built by the static AppComponent helper each time inject runs.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
