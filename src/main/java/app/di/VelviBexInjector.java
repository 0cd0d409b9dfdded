/*
 * inject casts the instance to VelviBexDialogFragment, so any other type throws
 * ClassCastException. It then sets the view model factory from AppComponent.buildClassInjectorMap
 * and gives the dialog a new VisibilityTracker on each call.
 */
package app.di;

import di.AppComponent;
import app.velvibex.ui.VelviBexDialogFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

/**
 * Injects VelviBexDialogFragment using the app component only.
 */
public final class VelviBexInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public VelviBexInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    VelviBexDialogFragment velviBexDialogFragment = (VelviBexDialogFragment) instance;
    velviBexDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    velviBexDialogFragment.doubleClickPreventer = new VisibilityTracker();
  }
}
