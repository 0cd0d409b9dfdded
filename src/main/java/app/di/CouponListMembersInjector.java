/*
 * Injects a CouponListFragment from the app component, except the navigator, which the
 * DeepLinkActivityComponent's createFragmentInjector() supplies; a new VisibilityTracker is made
 * each call.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import coupon2.CouponListFragment;
import dagger.android.AndroidInjector;

public final class CouponListMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public CouponListMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((CouponListFragment) instance);
  }

  private void injectMembers(CouponListFragment instance) {
    instance.networkStateObserver = component.configProvider.get();

    // doubleClickPreventer is never reused across injections.
    instance.doubleClickPreventer = new VisibilityTracker();

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.navigator = module.createFragmentInjector();
  }
}
