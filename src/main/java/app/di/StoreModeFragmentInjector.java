/*
 * Fills a StoreModeFragment's fields from app-wide providers, with its navigator taken from the
 * deep-link activity component.
 */
package app.di;

import di.AppComponent;
import app.dialog.StoreModeFragment;
import app.config.VisibilityTracker;

import dagger.android.AndroidInjector;

public final class StoreModeFragmentInjector implements AndroidInjector<StoreModeFragment> {
  public final AppComponent appComponent;

  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public StoreModeFragmentInjector(AppComponent appComponent,
                                   DeepLinkActivityComponent deepLinkActivityComponent) {
    this.appComponent = appComponent;
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public void inject(StoreModeFragment fragment) {
    // The navigator comes from the activity-level component, not the app component, so it belongs
    // to that activity's graph.
    fragment.navigator = deepLinkActivityComponent.createFragmentInjector();
    // Resolved without storing the result.
    appComponent.addressProvider.get();
    fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    fragment.networkStateObserver = appComponent.configProvider.get();
    // A new tracker for each injection, not shared with other fragments.
    fragment.doubleClickPreventer = new VisibilityTracker();
    fragment.paymentHelper = appComponent.pushProvider.get();
    // The app component's apiProvider supplies this field; changing that provider changes what
    // this fragment receives.
    fragment.featureFlagsConfiguration = appComponent.apiProvider.get();
  }
}
