/*
 * Fills a PermissionFragment attached under the home activity. It takes the Navigator from the
 * home subcomponent, the view model factory from AppComponent.buildClassInjectorMap and one field
 * from an appComponent provider, and gives the fragment a new VisibilityTracker per injection.
 */
package app.di;

import di.AppComponent;
import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

public final class HomePermissionInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent subcomponent;

  public HomePermissionInjector(AppComponent appComponent, HomeActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public void inject(Object instance) {
    PermissionFragment permissionFragment = (PermissionFragment) instance;
    // Taken from the home subcomponent rather than built here, so it wraps that subcomponent's
    // activity.
    permissionFragment.navigator = subcomponent.createNavigator();
    permissionFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    permissionFragment.doubleClickPreventer = new VisibilityTracker();
    permissionFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
  }
}
