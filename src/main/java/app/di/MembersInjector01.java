/*
 * Fills the dependency fields of a ProductListTabFragment. The navigator comes from the
 * HomeActivitySubcomponent's resolve(), and the class-injector map is built from the app
 * component. Six more fields are read from the app component's providers on every inject call.
 */
package app.di;

import app.productlist2.ProductListTabFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector01 implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivitySubcomponent dependency;

  public MembersInjector01(final AppComponent component, HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException if inject receives any other type, before any field is
    // written.
    ProductListTabFragment target = ((ProductListTabFragment)instance);
    // The navigator alone depends on the activity-level subcomponent; every other value comes from
    // the app component.
    target.navigator = dependency.resolve();
    target.addressProvider = component.addressProvider.get();
    target.bagProvider = component.bagProvider.get();
    target.classInjectorMap = AppComponent.buildClassInjectorMap(component);
    target.configProvider = component.configProvider.get();
    target.apiProvider = component.apiProvider.get();
    target.cryptoProvider = component.cryptoProvider.get();
    target.checkoutState = component.checkoutState.get();
  }
}
