/*
 * Fills an AccountSettingFragment's injectable fields from the app component's providers and from
 * the WebLoginInjector it was built with, whose activity anchors the fragment's Navigator. Each
 * inject call makes a new VisibilityTracker and a new Navigator, and the remaining fields come
 * straight from provider get() calls.
 */
package app.di;

import di.AppComponent;
import account.AccountSettingFragment;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class AccountSettingFragmentInjector implements AndroidInjector<AccountSettingFragment> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public AccountSettingFragmentInjector(AppComponent component, WebLoginInjector self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(AccountSettingFragment instance) {
        SiteConfig siteConfig = this.component.apiProvider.get();
        instance.getClass();
        instance.networkStateObserver = this.component.configProvider.get();
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        // Navigator receives the owning activity, the account repository and four provider values,
        // in this constructor order.
        instance.navigator = new Navigator(this.module.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        instance.settingsRouter = this.component.bagProvider.get();
    }
}
