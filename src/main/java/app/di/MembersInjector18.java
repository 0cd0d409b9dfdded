package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;

public final class MembersInjector18 implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivitySubcomponent dependency;

  public MembersInjector18(final AppComponent component, HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type fails here with ClassCastException.
    FilterBottomSheet target = ((FilterBottomSheet)instance);
    target.localeFormatter = dependency.resolve();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    target.regionPreferences = component.regionProvider.get();
    target.storeConfig = component.configProvider.get();
    target.firebaseAnalyticsManager = component.bagProvider.get();
    target.featureFlagsConfiguration = component.apiProvider.get();
  }
}
