/*
 * Fills a CouponListFragment's fields from app-wide providers plus a navigator obtained from the
 * home activity subcomponent.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponListFragment;
import app.config.VisibilityTracker;

import dagger.android.AndroidInjector;

public final class CouponListFragmentInjector implements AndroidInjector<CouponListFragment> {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent homeActivitySubcomponent;

  public CouponListFragmentInjector(AppComponent appComponent,
                                    HomeActivitySubcomponent homeActivitySubcomponent) {
    this.appComponent = appComponent;
    this.homeActivitySubcomponent = homeActivitySubcomponent;
  }

  @Override
  public void inject(CouponListFragment fragment) {
    fragment.networkStateObserver = appComponent.configProvider.get();
    // Created fresh for each injection, so no two fragments injected here share a tracker.
    fragment.doubleClickPreventer = new VisibilityTracker();
    fragment.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
    // Comes from the home activity subcomponent rather than the app component, so it is scoped to
    // that activity's graph.
    fragment.navigator = homeActivitySubcomponent.createNavigator();
  }
}
