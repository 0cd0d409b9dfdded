/*
 * Fills a ProductDetailFragment's many fields on inject. The fragment injector comes from the
 * deep-link activity component, and the app-wide bindings are then read one by one from the app
 * component's providers.
 */
package app.di;

import app.product2.ProductDetailFragment;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class ProductDetailMembersInjector implements AndroidInjector {
  /**
   * With no import, AppComponent here resolves to the type in package app.di.
   */
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductDetailMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    ProductDetailFragment instance = (ProductDetailFragment) object;
    instance.fragmentInjector = module.createFragmentInjector();
    instance.addressProvider = component.addressProvider.get();
    instance.bagProvider = component.bagProvider.get();
    instance.injectorMap = AppComponent.buildClassInjectorMap(component);
    // resolved once more before the stored value below
    SiteConfig siteConfig = component.apiProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
    instance.analytics2 = component.analyticsProvider3.get();
    instance.networkStateObserver = component.configProvider.get();
    // deeplinkHandler gets a new VisibilityTracker on each inject rather than a provided one.
    instance.deeplinkHandler = new VisibilityTracker();
    // okHttpClient comes from clientProvider2, the same provider that HomeFragmentMembersInjector
    // reads.
    instance.okHttpClient = component.clientProvider2.get();
    instance.endpoint = component.cryptoProvider.get();
    instance.cookieStore = component.authProvider3.get();
  }
}
