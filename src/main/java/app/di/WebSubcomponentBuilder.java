/*
 * Creates injectors for ProductDetailFragment. create checks that the fragment is non-null, then
 * returns a ProductDetailFragmentInjector built with both the app component and the parent
 * AccountRegistrationSubcomponent kept from construction.
 */
package app.di;

import di.AppComponent;
import app.product2.ProductDetailFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WebSubcomponentBuilder implements AndroidInjector.Factory<ProductDetailFragment> {
  public final AppComponent component;
  public final AccountRegistrationSubcomponent module;

  public WebSubcomponentBuilder(AppComponent component, AccountRegistrationSubcomponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public AndroidInjector<ProductDetailFragment> create(ProductDetailFragment instance) {
    // A null fragment throws NullPointerException here, so no injector is created for it.
    Preconditions.checkNotNull(instance);
    return new ProductDetailFragmentInjector(component, module);
  }
}
