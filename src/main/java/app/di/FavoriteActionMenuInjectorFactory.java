/*
 * Maps a FavoriteActionMenuDialog to an injector: create casts its argument and returns a
 * WebViewActivityInjector that holds only the app component, because the constructor does not keep
 * the web-login injector.
 */
package app.di;

import di.AppComponent;
import favorite.menu.FavoriteActionMenuDialog;
import dagger.android.AndroidInjector;

public final class FavoriteActionMenuInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FavoriteActionMenuInjectorFactory(AppComponent component, WebLoginInjector module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    FavoriteActionMenuDialog output = (FavoriteActionMenuDialog) p;
    return new WebViewActivityInjector(component);
  }
}
