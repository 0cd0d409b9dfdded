/*
 * Fills a StoreSkuDialog's fields on each injection. The view-model factory is derived from the
 * shared AppComponent, and a new VisibilityTracker is created for every dialog, so each dialog has
 * its own tracker instance.
 */
package app.di;

import di.AppComponent;
import app.daldatix.StoreSkuDialog;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class FieldsInjector implements AndroidInjector<StoreSkuDialog> {
  public final AppComponent appComponent;

  public FieldsInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(StoreSkuDialog instance) {
    injectStoreSkuDialog(instance);
  }

  private StoreSkuDialog injectStoreSkuDialog(StoreSkuDialog storeSkuDialog) {
    storeSkuDialog.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    storeSkuDialog.doubleClickPreventer = new VisibilityTracker();
    return storeSkuDialog;
  }
}
