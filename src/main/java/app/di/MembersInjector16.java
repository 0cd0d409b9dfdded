package app.di;

import app.renleria.RenleRiaFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a RenleRiaFragment. Dependency supplies the navigator and the app component the
 * remaining four fields.
 */
public final class MembersInjector16 implements AndroidInjector {
  public final AppComponent component;
  public final ApplicationModule dependency;

  public MembersInjector16(final AppComponent component, ApplicationModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    // A wrong type fails here with ClassCastException, so resolve() is not reached and no field is
    // written.
    RenleRiaFragment target = ((RenleRiaFragment)instance);
    target.navigator = dependency.resolve();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    target.analyticsManager = component.addressProvider.get();
    target.firebaseAnalyticsManager = component.bagProvider.get();
    target.networkStateObserver = component.configProvider.get();
  }
}
