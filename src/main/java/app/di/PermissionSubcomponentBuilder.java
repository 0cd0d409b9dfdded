/*
 * Creates injectors for PermissionFragment. create checks that the fragment is non-null, then
 * returns a PermissionFragmentInjector holding both the app component and the
 * StoreActivitySubcomponent kept from construction.
 */
package app.di;

import di.AppComponent;
import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PermissionSubcomponentBuilder implements AndroidInjector.Factory<PermissionFragment> {
  public final AppComponent component;
  public final StoreActivitySubcomponent module;

  public PermissionSubcomponentBuilder(AppComponent component, StoreActivitySubcomponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public AndroidInjector<PermissionFragment> create(PermissionFragment instance) {
    // A null fragment throws NullPointerException before any injector is built.
    Preconditions.checkNotNull(instance);
    return new PermissionFragmentInjector(component, module);
  }
}
