/*
 * Fills a BarcodeInputFragment's fields: inject casts the instance, then injectMembers builds a
 * Navigator from the subcomponent's activity and app providers and sets the other fields from the
 * app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.productscan.BarcodeInputFragment;

public final class BarcodeInputMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent networkModule;

  public BarcodeInputMembersInjector(AppComponent component,
      AccountRegistrationSubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException; null passes the cast and then throws
    // NullPointerException below.
    injectMembers((BarcodeInputFragment) instance);
  }

  private void injectMembers(BarcodeInputFragment instance) {
    // Every Navigator argument except the activity comes from the app component.
    instance.navigator = new Navigator(networkModule.activity,
        AppComponent.provideNavigationContext(component), component.addressProvider.get(),
        component.navigationSettingsProvider.get(), component.apiProvider.get(),
        component.pushProvider.get());

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.analyticsManager = component.addressProvider.get();

    instance.networkStateObserver = component.configProvider.get();
  }
}
