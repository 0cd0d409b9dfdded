package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.storelist.StoreListFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector13 implements AndroidInjector {
  public final AppComponent component;
  public final StoreActivitySubcomponent dependency;

  public MembersInjector13(final AppComponent component, StoreActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    StoreListFragment target = ((StoreListFragment)instance);
    target.navigator = dependency.createStoreRequest();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    target.analyticsManager = component.addressProvider.get();
    target.firebaseAnalyticsManager = component.bagProvider.get();
    target.featureFlagsConfiguration = component.apiProvider.get();
    target.networkStateObserver = component.configProvider.get();
    // A new VisibilityTracker is made on every inject call, so each injected fragment holds its
    // own.
    target.doubleClickPreventer = new VisibilityTracker();
  }
}
