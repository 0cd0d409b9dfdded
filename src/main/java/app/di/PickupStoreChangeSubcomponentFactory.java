/*
 * Builds the injector for a PickupStoreChangeBottomSheet from the app component and the deep-link
 * activity component captured at construction.
 */
package app.di;

import di.AppComponent;
import app.alteration.PickupStoreChangeBottomSheet;

import dagger.android.AndroidInjector;

public final class PickupStoreChangeSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public PickupStoreChangeSubcomponentFactory(AppComponent appComponent,
                                              DeepLinkActivityComponent deepLinkActivityComponent) {
    this.appComponent = appComponent;
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((PickupStoreChangeBottomSheet) instance).getClass();
    // Runs only if the cast above succeeded: a null instance throws NullPointerException and
    // another type throws ClassCastException; the instance is not passed on.
    return new PickupStoreChangeBottomSheetInjector(appComponent, deepLinkActivityComponent);
  }
}
