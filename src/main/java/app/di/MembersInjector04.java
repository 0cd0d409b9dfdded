package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.home2.HomeFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import okhttp3.OkHttpClient;

public final class MembersInjector04 implements AndroidInjector {
  public final AppComponent component;
  public final WebLoginInjector dependency;

  public MembersInjector04(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    HomeFragment target = ((HomeFragment)instance);
    // Navigator arguments go in constructor order: activity, account repository, then the address,
    // app-data, api and push provider values.
    target.navigator = new Navigator(dependency.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    target.addressProvider = component.addressProvider.get();
    target.bagProvider = component.bagProvider.get();
    target.injectorMap = AppComponent.buildClassInjectorMap(component);
    target.endpoint = component.cryptoProvider.get();
    target.networkStateObserver = component.configProvider.get();
    target.doubleClickPreventer = new VisibilityTracker();
    OkHttpClient httpClient = component.clientProvider2.get();
    target.featureFlagsConfiguration = component.apiProvider.get();
  }
}
