package app.di;

import app.productlist.sheet.ProductBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory17 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public MembersInjectorFactory17(final AppComponent component,
      HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ProductBottomSheetFragment)instance).getClass();
    // The check above throws for null or wrongly typed instances; the instance itself is not
    // handed to the new injector.
    return new ProductBottomSheetInjector(component, dependency);
  }
}
