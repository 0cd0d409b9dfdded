/*
 * Validates a ProductListBottomSheetFragment and returns a new
 * ProductListBottomSheetMembersInjector that holds only the app component, whichever constructor
 * set it.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListBottomSheetFragment;

public final class ProductListBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProductListBottomSheetSubcomponentFactory(AppComponent component,
      DeepLinkActivityComponent module) {
    this.component = component;
  }

  /** HomeActivity's component builds it from itself; only its app component is kept. */
  public ProductListBottomSheetSubcomponentFactory(HomeActivitySubcomponent parent) {
    // parent.component must already be set, since it is copied once here and not reread.
    this.component = parent.component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException.
    Objects.requireNonNull((ProductListBottomSheetFragment) instance);
    return new ProductListBottomSheetMembersInjector(component);
  }
}
