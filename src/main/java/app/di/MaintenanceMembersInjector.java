/*
 * Injects a MaintenanceModeFragment with a Navigator tied to the maintenance-mode activity held by
 * its subcomponent, and with a view-model factory from the app component.
 */
package app.di;

import di.AppComponent;
import navigation.Navigator;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment;

public final class MaintenanceMembersInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final MaintenanceModeActivityInjector module;

  public MaintenanceMembersInjector(AppComponent component,
      MaintenanceModeActivityInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    MaintenanceModeFragment instance = (MaintenanceModeFragment) object;
    // A new Navigator is made per injection from that activity, the static account repository
    // helper and four provider reads.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
