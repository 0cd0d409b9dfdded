/*
 * create ignores the fragment it is given and returns a new OrderMembersInjector that holds the
 * app component and the deep-link activity component.
 */
package app.di;

import account.AccountSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a AccountSettingFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class AccountSettingInjectorProvider implements AndroidInjector.Factory<AccountSettingFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public AccountSettingInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<AccountSettingFragment> create(AccountSettingFragment instance) {
        // The instance argument is not read, so a null fragment still gets an injector here.
        return new OrderMembersInjector(component, parent);
    }
}
