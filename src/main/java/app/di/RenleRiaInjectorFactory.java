/*
 * Maps a RenleRiaFragment to an injector: create casts its argument and returns a
 * FilterRenleRiaFragmentInjector holding only the app component, since the constructor drops its
 * second argument.
 */
package app.di;

import di.AppComponent;
import app.filter.hint.RenleRiaFragment;
import dagger.android.AndroidInjector;

public final class RenleRiaInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RenleRiaInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    RenleRiaFragment output = (RenleRiaFragment) p;
    return new FilterRenleRiaFragmentInjector(component);
  }
}
