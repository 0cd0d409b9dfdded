/*
 * Fills a StylingListFragment attached under the home activity. It takes the Navigator from the
 * home subcomponent, two fields from appComponent providers and the view model factory from
 * AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.menu2.BaseMenuFragment;
import app.renleria.StylingListFragment;
import dagger.android.AndroidInjector;

public final class HomeStylingListInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent subcomponent;

  public HomeStylingListInjector(AppComponent appComponent, HomeActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public void inject(Object instance) {
    // The instance is cast to StylingListFragment but held as BaseMenuFragment, so only fields
    // reachable through BaseMenuFragment are set here. The cast still rejects any other type with
    // ClassCastException.
    BaseMenuFragment stylingListFragment = (StylingListFragment) instance;
    stylingListFragment.navigator = subcomponent.createNavigator();
    stylingListFragment.analyticsManager = appComponent.addressProvider.get();
    stylingListFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    stylingListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
  }
}
