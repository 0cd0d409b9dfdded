/*
 * create checks that it received a non-null WebViewFragment, then returns a new no-argument
 * WebViewInjector. Neither constructor argument is kept, so the result depends on neither
 * component.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.fragment.WebViewFragment;
import dagger.android.AndroidInjector;
import injection.WebViewInjector;

public final class HomeWebViewInjectorFactory implements AndroidInjector.Factory {
  public HomeWebViewInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponent subcomponent) {
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((WebViewFragment) instance);
    return new WebViewInjector();
  }
}
