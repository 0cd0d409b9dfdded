/*
 * Builds the members injector for a CartAddedCompleteBottomSheet, handing it the app component and
 * the deep-link activity component captured when this factory was constructed.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedCompleteBottomSheet;

import dagger.android.AndroidInjector;

public final class CartAddedCompleteSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public CartAddedCompleteSubcomponentFactory(AppComponent appComponent,
                                              DeepLinkActivityComponent deepLinkActivityComponent) {
    this.appComponent = appComponent;
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((CartAddedCompleteBottomSheet) instance).getClass();
    // Reached only if the cast above succeeded: a null instance throws NullPointerException and
    // any other type throws ClassCastException. The instance itself is not passed on.
    return new CartAddedCompleteMembersInjector(appComponent, deepLinkActivityComponent);
  }
}
