/*
 * Fills a RankingListFragment with a Navigator from the deep-link component, the view-model
 * factory map, the addressProvider object and a new tracker.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

/**
 * Injects a RankingListFragment shown in the activity of the DeepLinkActivityComponent.
 */
public final class FragmentInjector2 implements AndroidInjector {
  public final AppComponent appComponent;

  public final DeepLinkActivityComponent subcomponent;

  public FragmentInjector2(AppComponent appComponent, DeepLinkActivityComponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public void inject(Object instance) {
    // The injector is raw, so any argument other than a RankingListFragment throws
    // ClassCastException before any field is set.
    RankingListFragment rankingListFragment = (RankingListFragment) instance;
    // The deep-link component's createNavigator builds the Navigator, so its activity and sources
    // are set there.
    rankingListFragment.navigator = subcomponent.createNavigator();
    rankingListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    rankingListFragment.analyticsManager = appComponent.addressProvider.get();
    rankingListFragment.doubleClickPreventer = new VisibilityTracker();
  }
}
