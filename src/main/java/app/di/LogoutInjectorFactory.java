/*
 * Produces the injector for a LogoutFragment: create casts its argument and returns a
 * LogoutFragmentInjector over the app component. The deep-link component passed in is not stored.
 */
package app.di;

import di.AppComponent;
import account.LogoutFragment;
import dagger.android.AndroidInjector;

public final class LogoutInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public LogoutInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    LogoutFragment output = (LogoutFragment) p;
    return new LogoutFragmentInjector(component);
  }
}
