/*
 * Gives a ProductDetailFragment its injector: create casts the argument and returns a
 * DeepLinkProductDetailFragmentInjector carrying the app component and the deep-link activity
 * component stored here.
 */
package app.di;

import di.AppComponent;
import app.product2.ProductDetailFragment;
import dagger.android.AndroidInjector;

public final class ProductDetailInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductDetailInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // Fails with ClassCastException for other types.
    ProductDetailFragment output = (ProductDetailFragment) p;
    return new DeepLinkProductDetailFragmentInjector(component, module);
  }
}
