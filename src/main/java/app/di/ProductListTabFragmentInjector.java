/*
 * Injects a ProductListTabFragment for the product-search activity: its viewModelFactory comes
 * from that subcomponent, and the remaining fields come from app-wide providers.
 */
package app.di;

import app.productlist2.ProductListTabFragment;

public final class ProductListTabFragmentInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final ProductSearchInjector module;

  public ProductListTabFragmentInjector(AppComponent component, ProductSearchInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    ProductListTabFragment instance = (ProductListTabFragment) object;
    instance.viewModelFactory = module.createResultsFactory();
    instance.addressRepository = component.addressProvider.get();
    instance.bagRepository = component.bagProvider.get();
    // The class-keyed map from buildClassInjectorMap goes into injectorMap here, not into
    // viewModelFactory as in the other fragment injectors.
    instance.injectorMap = AppComponent.buildClassInjectorMap(component);
    instance.sessionManager = component.configProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
    instance.endpoint = component.cryptoProvider.get();
    // filterManager is taken from the component's checkoutState provider.
    instance.filterManager = component.checkoutState.get();
  }
}
