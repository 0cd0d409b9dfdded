package app.di;

import di.AppComponent;
import app.product2.ProductParentFragment;
import dagger.android.AndroidInjector;

public final class HomeProductParentSubcomponentFactory implements AndroidInjector.Factory {
  public HomeProductParentSubcomponentFactory(AppComponent component, HomeActivitySubcomponent observer) { }

  @Override
  public final AndroidInjector create(Object instance) {
    ProductParentFragment f = (ProductParentFragment) instance;
    // A null instance fails here; the fragment has no members, so the injector has nothing to inject.
    f.getClass();
    return new app.auth.SessionHelper();
  }
}
