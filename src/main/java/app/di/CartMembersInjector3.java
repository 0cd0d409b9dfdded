/*
 * Injects a CartFragment by setting only its viewModelFactory to the map built by
 * AppComponent.buildClassInjectorMap; any other argument type fails the cast.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;

public final class CartMembersInjector3
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public CartMembersInjector3(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object object) {
    CartFragment instance = (CartFragment) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
