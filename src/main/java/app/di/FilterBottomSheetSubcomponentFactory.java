/*
 * Builds the members injector for a FilterBottomSheet, handing it the app component and the
 * deep-link activity component captured at construction.
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterBottomSheet;

import dagger.android.AndroidInjector;

public final class FilterBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public FilterBottomSheetSubcomponentFactory(AppComponent appComponent,
                                              DeepLinkActivityComponent deepLinkActivityComponent) {
    this.appComponent = appComponent;
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((FilterBottomSheet) instance).getClass();
    // Runs only if the cast above succeeded: a null instance throws NullPointerException and
    // another type throws ClassCastException; the instance is not passed on.
    return new FilterBottomSheetMembersInjector(appComponent, deepLinkActivityComponent);
  }
}
