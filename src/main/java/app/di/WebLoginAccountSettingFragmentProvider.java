/*
 * Holds the app component and web-login parent, and each create call passes both to a new
 * AccountSettingFragmentInjector.
 */
package app.di;

import account.AccountSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a AccountSettingFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginAccountSettingFragmentProvider implements AndroidInjector.Factory<AccountSettingFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginAccountSettingFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<AccountSettingFragment> create(AccountSettingFragment instance) {
        // Built from the stored fields alone; the returned injector receives the fragment when the
        // caller runs inject.
        return new AccountSettingFragmentInjector(component, parent);
    }
}
