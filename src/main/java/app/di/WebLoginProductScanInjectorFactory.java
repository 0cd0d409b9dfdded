/*
 * Serves ProductScanFragment in the web login scope. create throws on null or on any other type,
 * then returns a new ProcessingActivityInjector built from appComponent and the stored web login
 * injector. The fragment is not passed to that injector.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;

public final class WebLoginProductScanInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public WebLoginProductScanInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((ProductScanFragment) instance);
    return new ProcessingActivityInjector(appComponent, webLoginInjector);
  }
}
