package app.di;

import app.config.NetworkMonitor;
import app.search2.SearchFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class MembersInjector05 implements AndroidInjector {
  public final AppComponent component;
  public final WebLoginInjector dependency;

  public MembersInjector05(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    SearchFragment target = ((SearchFragment)instance);
    // Each inject call constructs its own Navigator, so two inject calls produce two separate
    // Navigator objects.
    target.navigator = new Navigator(dependency.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    target.addressProvider = component.addressProvider.get();
    target.bagProvider = component.bagProvider.get();
    target.classInjectorMap = AppComponent.buildClassInjectorMap(component);
    NetworkMonitor networkMonitor = component.configProvider.get();
    target.localeApi = component.localeApiProvider.get();
  }
}
