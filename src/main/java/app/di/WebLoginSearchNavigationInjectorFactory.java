/*
 * Serves SearchNavigationDialogFragment in the web login scope. create throws on null or on an
 * instance of another type, then returns a new NewWebLoginSubscriberInjector over appComponent and
 * the web login injector. The dialog itself is not passed on.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.search2.SearchNavigationDialogFragment;
import dagger.android.AndroidInjector;

public final class WebLoginSearchNavigationInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public WebLoginSearchNavigationInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((SearchNavigationDialogFragment) instance);
    return new NewWebLoginSubscriberInjector(appComponent, webLoginInjector);
  }
}
