/*
 * Injects an OrderStatusListFragment from the app component and the web-login subcomponent, which
 * supplies the activity the Navigator is built on.
 */
package app.di;

import di.AppComponent;
import app.analytics.AnalyticsTracker3;
import app.config.VisibilityTracker;
import app.order.OrderStatusListFragment;
import navigation.Navigator;

public final class MailMembersInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final WebLoginInjector module;

  public MailMembersInjector(AppComponent component, WebLoginInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    OrderStatusListFragment instance = (OrderStatusListFragment) object;
    // Each injection gets its own new VisibilityTracker.
    instance.doubleClickPreventer = new VisibilityTracker();
    // The Navigator combines the subcomponent's activity with the static account repository helper
    // and four app-wide provider reads.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // apiProvider is read again here for the flag configuration, separately from its read inside
    // the Navigator.
    instance.featureFlagsConfiguration = component.apiProvider.get();
    AnalyticsTracker3 localAnalyticsTracker3 = component.bagProvider.get();
  }
}
