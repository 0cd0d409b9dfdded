package app.di;

import di.AppComponent;
import app.product2.ProductParentFragment;
import dagger.android.AndroidInjector;

public final class HomeProductParentSubcomponentFactory implements AndroidInjector.Factory {
  public HomeProductParentSubcomponentFactory(AppComponent component, HomeActivitySubcomponent observer) { }

  @Override
  public final AndroidInjector create(Object instance) {
    ProductParentFragment f = (ProductParentFragment) instance;
    // A null instance fails here; otherwise an ErrorToUnitMapper is returned.
    f.getClass();
    return ErrorToUnitMapper.INSTANCE;
  }
}
