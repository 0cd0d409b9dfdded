/*
 * Serves PickupStoreChangeBottomSheet in the web login scope. create checks, through the cast and
 * checkNotNull, that it got a non-null sheet of that type, then returns a new
 * SettingsActivityInjector2 over appComponent and the web login injector. The sheet itself is not
 * handed to it.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.alteration.PickupStoreChangeBottomSheet;
import dagger.android.AndroidInjector;

public final class WebLoginPickupStoreChangeInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public WebLoginPickupStoreChangeInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((PickupStoreChangeBottomSheet) instance);
    return new SettingsActivityInjector2(appComponent, webLoginInjector);
  }
}
