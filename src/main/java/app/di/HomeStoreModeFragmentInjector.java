/*
 * Fills a StoreModeFragment in the home activity. A Navigator is built from the home activity and
 * five app-component values. The analytics, view-model, network, tracker, payment and feature-flag
 * fields are then set from app-component providers, the static helper or a new object.
 */
package app.di;

import di.AppComponent;
import navigation.Navigator;
import app.dialog.StoreModeFragment;
import app.config.VisibilityTracker;

import dagger.android.AndroidInjector;

/**
 * Injects a StoreModeFragment shown in the activity of the HomeActivitySubcomponent.
 */
public final class HomeStoreModeFragmentInjector implements AndroidInjector<StoreModeFragment> {
  public final AppComponent appComponent;

  public final HomeActivitySubcomponent parent;

  public HomeStoreModeFragmentInjector(AppComponent appComponent,
                                   HomeActivitySubcomponent parent) {
    this.appComponent = appComponent;
    this.parent = parent;
  }

  @Override
  public void inject(StoreModeFragment fragment) {
    // Built directly here rather than through the subcomponent, so parent.activity must be set
    // before inject runs.
    fragment.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
    appComponent.addressProvider.get();
    fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    fragment.networkStateObserver = appComponent.configProvider.get();
    fragment.doubleClickPreventer = new VisibilityTracker();
    // pushProvider also supplies one of the Navigator's constructor arguments above.
    fragment.paymentHelper = appComponent.pushProvider.get();
    fragment.featureFlagsConfiguration = appComponent.apiProvider.get();
  }
}
