/*
 * Produces the injector for a WebPayFragment: create casts its argument and returns a
 * UserFragmentInjector over the app component. The ServiceModule argument is not stored.
 */
package app.di;

import di.AppComponent;
import app.dialog2.WebPayFragment;
import dagger.android.AndroidInjector;

public final class WebPayInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WebPayInjectorFactory(AppComponent component, ServiceModule module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    WebPayFragment output = (WebPayFragment) p;
    return new UserFragmentInjector(component);
  }
}
