/*
 * Creates the injector for a FavoriteProductListFragment: create casts the argument and returns a
 * DetailFragmentInjector carrying the app component and the home-activity subcomponent kept by
 * this factory.
 */
package app.di;

import di.AppComponent;
import app.favorite2.FavoriteProductListFragment;
import dagger.android.AndroidInjector;

public final class FavoriteProductListInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public FavoriteProductListInjectorFactory(AppComponent component, HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast throws ClassCastException for any other type.
    FavoriteProductListFragment output = (FavoriteProductListFragment) p;
    return new DetailFragmentInjector(component, dependency);
  }
}
