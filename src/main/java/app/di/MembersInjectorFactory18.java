package app.di;

import di.AppComponent;
import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory18 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public MembersInjectorFactory18(final AppComponent component,
      HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((StoreSelectionFragment)instance).getClass();
    // The check above throws for null or wrongly typed instances; the instance itself is not
    // handed to the new injector.
    return new StoreSelectionInjector(component, dependency);
  }
}
