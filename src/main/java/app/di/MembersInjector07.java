package app.di;

import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class MembersInjector07 implements AndroidInjector {
  public final AppComponent component;
  public final WebModule dependency;

  public MembersInjector07(final AppComponent component,
      WebModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    NewCategoryFragment target = ((NewCategoryFragment)instance);
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // apiProvider is read twice per inject, once as a Navigator argument and once for
    // featureFlagsConfiguration on the next line.
    target.navigator = new Navigator(dependency.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    target.featureFlagsConfiguration = component.apiProvider.get();
    target.endpoint = component.cryptoProvider.get();
    target.firebaseAnalyticsManager = component.bagProvider.get();
  }
}
