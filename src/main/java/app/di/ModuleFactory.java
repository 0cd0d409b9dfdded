/*
 * Creates a ProductImageFragmentInjector from the app component once the argument casts to
 * ProductImageFragment; the home subcomponent given to the constructor is not stored.
 */
package app.di;

import di.AppComponent;
import app.product2.ProductImageFragment;

public final class ModuleFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public ModuleFactory(AppComponent component, HomeActivitySubcomponent module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((ProductImageFragment) frag).getClass();
    return new ProductImageFragmentInjector(component);
  }
}
