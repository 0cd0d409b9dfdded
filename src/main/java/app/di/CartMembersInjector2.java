/*
 * Injects a CartFragment by setting its viewModelFactory from AppComponent.buildClassInjectorMap
 * on the held component.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import dagger.android.AndroidInjector;

public final class CartMembersInjector2 implements AndroidInjector {
  public final AppComponent component;

  public CartMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    // Because the cast comes first, a non-CartFragment argument throws ClassCastException and
    // nothing is assigned.
    CartFragment instance = (CartFragment) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
