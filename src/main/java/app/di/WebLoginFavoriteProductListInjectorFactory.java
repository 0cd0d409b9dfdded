/*
 * Serves FavoriteProductListFragment in the web login scope. create rejects null and other types
 * through the cast and checkNotNull, then returns a new ScreenActivityInjector over appComponent
 * and the web login injector. The fragment itself is not passed on.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.favorite2.FavoriteProductListFragment;
import dagger.android.AndroidInjector;

public final class WebLoginFavoriteProductListInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public WebLoginFavoriteProductListInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((FavoriteProductListFragment) instance);
    return new ScreenActivityInjector(appComponent, webLoginInjector);
  }
}
