/*
 * Injects a ChildCategoryFragment2 with its view-model factory, a Navigator and four values taken
 * straight from app-wide providers.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment2;
import navigation.Navigator;

public final class ChildCategoryFragmentInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public ChildCategoryFragmentInjector(AppComponent component, AccountRegistrationSubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    ChildCategoryFragment2 instance = (ChildCategoryFragment2) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // The Navigator is new per injection and uses the activity held by the account-registration
    // subcomponent, together with the static account repository helper and four provider reads.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.networkStateObserver = component.configProvider.get();
    // addressProvider is read a second time here, after its read inside the Navigator above.
    instance.analyticsManager = component.addressProvider.get();
    instance.endpoint = component.cryptoProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
  }
}
