package app.di;

import dagger.android.AndroidInjector;
import di.AppComponent;
import productlist.ProductListBottomSheetFragment;

/**
 * Injects a ProductListBottomSheetFragment. The sheet has no injected members, so only the type is
 * checked; any other type throws ClassCastException.
 */
public final class ProductListBottomSheetMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ProductListBottomSheetMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    ProductListBottomSheetFragment fragment = (ProductListBottomSheetFragment) instance;
  }
}
