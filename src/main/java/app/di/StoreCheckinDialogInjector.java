/*
 * Gives a StoreCheckinDialog a view model factory map rebuilt from the app component and a fresh
 * VisibilityTracker on every inject call, so no two dialogs share a tracker.
 */
package app.di;

import di.AppComponent;
import app.dialog.StoreCheckinDialog;
import app.config.VisibilityTracker;

import dagger.android.AndroidInjector;

public final class StoreCheckinDialogInjector implements AndroidInjector<StoreCheckinDialog> {
  public final AppComponent appComponent;

  public StoreCheckinDialogInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(StoreCheckinDialog dialog) {
    dialog.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
    dialog.doubleClickPreventer = new VisibilityTracker();
  }
}
