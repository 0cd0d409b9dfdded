package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListBottomSheetFragment;

public final class ProductListBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProductListBottomSheetSubcomponentFactory(AppComponent component,
      DeepLinkActivityComponent module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((ProductListBottomSheetFragment) instance);
    return new ProductListBottomSheetMembersInjector(component);
  }
}
