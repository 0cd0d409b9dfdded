/*
 * Creates a LogoutFragmentInjector bound to the stored AppComponent for each LogoutFragment; the
 * WebLoginInjector constructor argument is not retained.
 */
package app.di;

import di.AppComponent;
import account.LogoutFragment;
import dagger.android.AndroidInjector;

public final class LogoutFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public LogoutFragmentInjectorFactory(AppComponent component, WebLoginInjector module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    LogoutFragment f = (LogoutFragment) instance;
    // Null instance: getClass() throws NullPointerException before the injector is built.
    f.getClass();
    return new LogoutFragmentInjector(component);
  }
}
