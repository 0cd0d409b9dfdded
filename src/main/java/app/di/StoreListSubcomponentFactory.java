/*
 * Validates a StoreListFragment and returns a new MembersInjector13 holding the app component and
 * StoreActivitySubcomponent given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.storelist.StoreListFragment;

public final class StoreListSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final StoreActivitySubcomponent repositoryModule;

  public StoreListSubcomponentFactory(AppComponent component,
      StoreActivitySubcomponent repositoryModule) {
    this.component = component;
    this.repositoryModule = repositoryModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((StoreListFragment) instance);
    return new MembersInjector13(component, repositoryModule);
  }
}
