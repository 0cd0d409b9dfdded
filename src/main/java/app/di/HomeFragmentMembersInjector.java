/*
 * Fills a HomeFragment's fields on inject. App-wide bindings come from the app component, and the
 * Navigator also needs the activity held by the account-registration subcomponent.
 */
package app.di;

import di.AppComponent;
import app.home2.HomeFragment;
import navigation.Navigator;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import okhttp3.OkHttpClient;

public final class HomeFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent dependency;

  public HomeFragmentMembersInjector(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object object) {
    HomeFragment instance = (HomeFragment) object;
    // A new Navigator is constructed on every inject. addressProvider and apiProvider are read
    // again below, so whether the fragment and its Navigator share those objects depends on how
    // the providers are scoped.
    instance.navigator = new Navigator(dependency.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.addressProvider = component.addressProvider.get();
    instance.bagProvider = component.bagProvider.get();
    instance.injectorMap = AppComponent.buildClassInjectorMap(component);
    instance.endpoint = component.cryptoProvider.get();
    instance.networkStateObserver = component.configProvider.get();
    // Each inject gets its own VisibilityTracker instead of one provided by the component.
    instance.doubleClickPreventer = new VisibilityTracker();
    // resolved from the provider but not stored on the fragment
    OkHttpClient client = component.clientProvider2.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
  }
}
