/*
 * Fills a BarcodeInputFragment's fields from the app component's providers and the activity held
 * by the web-login injector, building a new Navigator on every inject call.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeInputFragment;
import navigation.Navigator;

import dagger.android.AndroidInjector;

public final class BarcodeInputFragmentInjector implements AndroidInjector<BarcodeInputFragment> {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public BarcodeInputFragmentInjector(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public void inject(BarcodeInputFragment fragment) {
    fragment.navigator = new Navigator(webLoginInjector.activity,
        AppComponent.provideAccountRepository(appComponent),
        appComponent.addressProvider.get(),
        appComponent.appDataProvider.get(),
        appComponent.apiProvider.get(),
        appComponent.pushProvider.get());
    fragment.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
    // This is a second addressProvider.get() call, separate from the one passed to the Navigator;
    // the two share one object only if that provider returns a cached instance.
    fragment.analyticsManager = appComponent.addressProvider.get();
    fragment.networkStateObserver = appComponent.configProvider.get();
  }
}
