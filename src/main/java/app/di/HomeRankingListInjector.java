/*
 * Fills a RankingListFragment attached under the home activity. The Navigator comes from the home
 * subcomponent's createNavigator, the view model factory from AppComponent.buildClassInjectorMap,
 * one field from an appComponent provider, and a new VisibilityTracker on each call.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

public final class HomeRankingListInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent subcomponent;

  public HomeRankingListInjector(AppComponent appComponent, HomeActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException here, before any field is set.
    RankingListFragment rankingListFragment = (RankingListFragment) instance;
    rankingListFragment.navigator = subcomponent.createNavigator();
    rankingListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    rankingListFragment.analyticsManager = appComponent.addressProvider.get();
    rankingListFragment.doubleClickPreventer = new VisibilityTracker();
  }
}
