/*
 * Builds a StoreBarcodeInputFragmentInjector from the app component and the store subcomponent
 * once a cast confirms the argument is a BarcodeInputFragment; the fragment itself is not kept.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeInputFragment;

public final class BarcodeInputFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final StoreActivitySubcomponent module;

  public BarcodeInputFragmentFactory(AppComponent component, StoreActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((BarcodeInputFragment) frag).getClass();
    return new StoreBarcodeInputFragmentInjector(component, module);
  }
}
