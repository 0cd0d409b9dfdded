/*
 * Injects a PromotionalInfoBannerDialogFragment with an analytics tracker, navigator, site
 * configuration and environment; every value comes from AppComponent providers except the activity
 * handed to the Navigator, which comes from the WebLoginInjector.
 */
package app.di;

import di.AppComponent;
import app.product2.PromotionalInfoBannerDialogFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class PromotionalInfoBannerInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector module;

  public PromotionalInfoBannerInjector(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    final PromotionalInfoBannerDialogFragment f1 = (PromotionalInfoBannerDialogFragment) instance;
    AppComponent c = component;
    f1.analyticsTracker = c.bagProvider.get();
    // Builds a new Navigator per injection from the subcomponent's activity, an account repository
    // and four provider values.
    f1.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
    f1.siteConfig = c.apiProvider.get();
    f1.environment = c.apiEndpointProvider.get();
  }
}
