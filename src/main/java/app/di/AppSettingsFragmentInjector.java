/*
 * Fills an AppSettingsFragment's fields from the app-wide component and from the
 * account-registration subcomponent, which supplies the activity used for navigation.
 */
package app.di;

import di.AppComponent;
import android.net.ConnectivityManager;
import navigation.Navigator;
import app.settings.AppSettingsFragment;

public final class AppSettingsFragmentInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public AppSettingsFragmentInjector(AppComponent component, AccountRegistrationSubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    AppSettingsFragment instance = (AppSettingsFragment) object;
    instance.featureFlagsConfiguration = component.apiProvider.get();
    ConnectivityManager connectivityManager = component.connectivityManagerProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // A new Navigator is made on every injection from the subcomponent's activity, the static
    // account repository helper and four provider gets; apiProvider is read again here, apart from
    // its read for the flag field above.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
  }
}
