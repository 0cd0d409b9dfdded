/*
 * For each RenleRiaFragment, create returns a new FilterRenleRiaFragmentInjector bound to the
 * stored AppComponent; the WebLoginInjector argument is not retained.
 */
package app.di;

import di.AppComponent;
import app.filter.hint.RenleRiaFragment;
import dagger.android.AndroidInjector;

public final class RenleRiaFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RenleRiaFragmentInjectorFactory(AppComponent component, WebLoginInjector module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    RenleRiaFragment f = (RenleRiaFragment) instance;
    // Null instance throws NullPointerException from getClass().
    f.getClass();
    return new FilterRenleRiaFragmentInjector(component);
  }
}
