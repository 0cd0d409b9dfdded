package app.di;

import di.AppComponent;
import app.productlist2.RecentlyViewedFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector02 implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivitySubcomponent dependency;

  public MembersInjector02(final AppComponent component, HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    // A wrong type fails here with ClassCastException, before any field is set.
    RecentlyViewedFragment target = ((RecentlyViewedFragment)instance);
    target.navigator = dependency.resolve();
    target.analyticsManager = component.addressProvider.get();
    target.firebaseAnalyticsManager = component.bagProvider.get();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    target.networkStateObserver = component.configProvider.get();
  }
}
