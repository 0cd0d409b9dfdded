/*
 * Creates a WebInjector2 for a ProductListTabFragment under the deep-link activity's component,
 * after a cast that throws for any other type; the fragment itself is discarded.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductListTabFragment;

public final class ProductListTabFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductListTabFragmentFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((ProductListTabFragment) frag).getClass();
    return new WebInjector2(component, module);
  }
}
