/*
 * Fills a CartAddedCompleteBottomSheet. Its navigator comes from the parent
 * DeepLinkActivityComponent, and its view-model factory comes from
 * AppComponent.buildClassInjectorMap. A new VisibilityTracker is created on each call.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedCompleteBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class CartAddedCompleteMembersInjector implements AndroidInjector<CartAddedCompleteBottomSheet> {
  public final AppComponent component;
  public final DeepLinkActivityComponent module;

  public CartAddedCompleteMembersInjector(AppComponent component, DeepLinkActivityComponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(CartAddedCompleteBottomSheet instance) {
    // Unlike the injectors that build a Navigator themselves, this one takes whatever
    // createFragmentInjector on the parent returns.
    instance.navigator = module.createFragmentInjector();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
