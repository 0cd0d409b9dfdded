/*
 * Fills a CartAddedBottomSheet's four injected fields. The view-model factory and the bagProvider
 * value come from the shared AppComponent, and a new VisibilityTracker is made for each sheet. The
 * navigator is requested from the DeepLinkActivityComponent given at construction.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class HomeMembersInjector implements AndroidInjector<CartAddedBottomSheet> {
  public final AppComponent appComponent;

  public final DeepLinkActivityComponent helper;

  public HomeMembersInjector(AppComponent appComponent, DeepLinkActivityComponent helper) {
    this.appComponent = appComponent;
    this.helper = helper;
  }

  @Override
  public void inject(CartAddedBottomSheet instance) {
    injectCartAddedBottomSheet(instance);
  }

  private CartAddedBottomSheet injectCartAddedBottomSheet(CartAddedBottomSheet cartAddedBottomSheet) {
    cartAddedBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    cartAddedBottomSheet.doubleClickPreventer = new VisibilityTracker();
    // Called on every injection, so a navigator is requested for each sheet rather than cached in
    // this injector.
    cartAddedBottomSheet.navigator = helper.createFragmentInjector();
    cartAddedBottomSheet.firebaseAnalyticsManager = appComponent.bagProvider.get();
    return cartAddedBottomSheet;
  }
}
