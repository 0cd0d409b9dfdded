/*
 * Injects a PromotionalInfoBannerDialogFragment with an analytics tracker, a Navigator, site
 * config and environment. The Navigator's activity comes from the account-registration
 * subcomponent.
 */
package app.di;

import di.AppComponent;
import app.product2.PromotionalInfoBannerDialogFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class PromotionalInfoBannerMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent dependency;

  public PromotionalInfoBannerMembersInjector(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object object) {
    PromotionalInfoBannerDialogFragment instance = (PromotionalInfoBannerDialogFragment) object;
    instance.analyticsTracker = component.bagProvider.get();
    // A new Navigator is built on every inject with the same six arguments that
    // HomeFragmentMembersInjector uses. apiProvider is read again on the next line for siteConfig.
    instance.navigator = new Navigator(dependency.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.siteConfig = component.apiProvider.get();
    instance.environment = component.apiEndpointProvider.get();
  }
}
