/*
 * Injects a CategoryFragment: a Navigator built from the subcomponent's activity plus
 * app-component providers, two analytics managers and the view-model factory, all set on each
 * inject call.
 */
package app.di;

import di.AppComponent;
import app.category.search.CategoryFragment;
import app.config.NetworkStateObserver;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class CategoryMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent networkModule;

  public CategoryMembersInjector(AppComponent component,
      AccountRegistrationSubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((CategoryFragment) instance);
  }

  private void injectMembers(CategoryFragment instance) {
    // Every Navigator argument except the activity comes from the app component, and each call
    // builds a new Navigator.
    instance.navigator = new Navigator(networkModule.activity,
        AppComponent.provideNavigationContext(component), component.addressProvider.get(),
        component.navigationSettingsProvider.get(), component.apiProvider.get(),
        component.pushProvider.get());

    instance.analyticsManager = component.addressProvider.get();

    instance.firebaseAnalyticsManager = component.bagProvider.get();

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    NetworkStateObserver networkMonitor = component.configProvider.get();
  }
}
