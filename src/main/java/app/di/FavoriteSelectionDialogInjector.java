/*
 * Injects a FavoriteSelectionDialog with a view-model factory from buildClassInjectorMap and a
 * networkStateObserver from configProvider; it needs only the app component and no activity
 * subcomponent.
 */
package app.di;

import di.AppComponent;
import app.favorite3.FavoriteSelectionDialog;

public final class FavoriteSelectionDialogInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public FavoriteSelectionDialogInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object object) {
    FavoriteSelectionDialog instance = (FavoriteSelectionDialog) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.networkStateObserver = component.configProvider.get();
  }
}
