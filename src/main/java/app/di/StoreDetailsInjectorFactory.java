/*
 * Builds the injector for a StoreDetailsFragment: create casts the argument and returns a
 * StoreDetailsMembersInjector holding the same app component and deep-link activity component.
 */
package app.di;

import di.AppComponent;
import app.catalogue.cells.StoreDetailsFragment;
import dagger.android.AndroidInjector;

public final class StoreDetailsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public StoreDetailsInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // Other argument types throw ClassCastException at this cast.
    StoreDetailsFragment output = (StoreDetailsFragment) p;
    return new StoreDetailsMembersInjector(component, module);
  }
}
