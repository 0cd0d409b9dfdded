/*
 * Fills a HomeContentFragment's network observer, view model factory and video HTTP client from
 * app-wide providers on every inject call.
 */
package app.di;

import di.AppComponent;
import app.home2.HomeContentFragment;

import dagger.android.AndroidInjector;

public final class HomeContentFragmentInjector implements AndroidInjector<HomeContentFragment> {
  public final AppComponent appComponent;

  public HomeContentFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(HomeContentFragment fragment) {
    fragment.networkStateObserver = appComponent.configProvider.get();
    // Rebuilt on each injection through the static helper rather than shared between fragments.
    fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    fragment.videoOkHttpClient = appComponent.clientProvider2.get();
    // Resolved without storing the result.
    appComponent.apiProvider.get();
  }
}
