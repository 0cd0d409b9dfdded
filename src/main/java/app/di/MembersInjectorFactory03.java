package app.di;

import di.AppComponent;
import app.product2.ProductDetailFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory03 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector dependency;

  public MembersInjectorFactory03(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ProductDetailFragment)instance).getClass();
    // The check above throws for null or wrongly typed instances, so only a non-null
    // ProductDetailFragment gets here.
    return new WebLoginProductDetailInjector(component, dependency);
  }
}
