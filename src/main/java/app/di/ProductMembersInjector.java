/*
 * Fills a SearchFragment with a new Navigator, a view-model factory from
 * AppComponent.buildClassInjectorMap, and analytics and locale values from app-component
 * providers. The Navigator is built with the activity of the parent
 * AccountRegistrationSubcomponent.
 */
package app.di;

import di.AppComponent;
import app.search2.SearchFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ProductMembersInjector implements AndroidInjector<SearchFragment> {
  public final AppComponent component;
  public final AccountRegistrationSubcomponent module;

  public ProductMembersInjector(AppComponent component,
      AccountRegistrationSubcomponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(SearchFragment instance) {
    // The Navigator takes the parent's activity, the account repository and four provider values;
    // addressProvider is read again just below for analyticsManager.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    component.configProvider.get();
    instance.localeApi = component.localeApiProvider.get();
  }
}
