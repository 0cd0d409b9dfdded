/*
 * Injects a CartAddedBottomSheet from two sources: the view-model factory and analytics manager
 * come from the app-wide AppComponent, while the navigator is a fresh store request created by the
 * StoreActivitySubcomponent.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class CartAddedBottomSheetInjector implements AndroidInjector {
  public final AppComponent component;

  public final StoreActivitySubcomponent dependency;

  public CartAddedBottomSheetInjector(AppComponent component, StoreActivitySubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final void inject(Object instance) {
    final CartAddedBottomSheet f1 = (CartAddedBottomSheet) instance;
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    // A new VisibilityTracker on each injection, so sheets never share one.
    f1.doubleClickPreventer = new VisibilityTracker();
    f1.navigator = dependency.createStoreRequest();
    f1.firebaseAnalyticsManager = c.bagProvider.get();
  }
}
