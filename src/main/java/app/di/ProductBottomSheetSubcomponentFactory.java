/*
 * Builds a ProductBottomSheetFragmentInjector for a ProductBottomSheetFragment. The home activity
 * argument is not stored, so the injector depends only on the app component.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductBottomSheetFragment;

import dagger.android.AndroidInjector;

public final class ProductBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public ProductBottomSheetSubcomponentFactory(AppComponent appComponent,
                                               HomeActivitySubcomponent homeActivitySubcomponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((ProductBottomSheetFragment) instance).getClass();
    // Runs only if the cast above succeeded; null or another type throws first.
    return new ProductBottomSheetFragmentInjector(appComponent);
  }
}
