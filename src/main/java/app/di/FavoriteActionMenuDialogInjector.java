/*
 * Injects a FavoriteActionMenuDialog with a single field, viewModelFactory, produced by
 * AppComponent.buildClassInjectorMap from the held component; any other argument type throws
 * ClassCastException at the cast.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import favorite.menu.FavoriteActionMenuDialog;

public final class FavoriteActionMenuDialogInjector implements AndroidInjector {
  public final AppComponent component;

  public FavoriteActionMenuDialogInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final FavoriteActionMenuDialog f1 = (FavoriteActionMenuDialog) instance;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
