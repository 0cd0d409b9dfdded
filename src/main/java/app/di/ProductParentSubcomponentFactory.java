/*
 * Checks that the instance is a non-null ProductParentFragment and returns a new SessionHelper as
 * its injector.
 */
package app.di;

import di.AppComponent;
import app.auth.SessionHelper;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.product2.ProductParentFragment;

public final class ProductParentSubcomponentFactory implements AndroidInjector.Factory {
  public ProductParentSubcomponentFactory(AppComponent component,
      DeepLinkActivityComponent module) {
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before the
    // SessionHelper is built.
    Objects.requireNonNull((ProductParentFragment) instance);
    return new SessionHelper();
  }
}
