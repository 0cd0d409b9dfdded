/*
 * Fills a KeywordSearchFragment attached under the web login scope. inject builds a new Navigator
 * on the web login injector's activity with the account repository and four appComponent
 * providers, and takes the view model factory from AppComponent.buildClassInjectorMap. It reads
 * the remaining fields from appComponent providers and gives the fragment its own
 * VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.config.VisibilityTracker;

public final class WebLoginKeywordSearchInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public WebLoginKeywordSearchInjector(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public void inject(Object instance) {
    KeywordSearchFragment keywordSearchFragment = (KeywordSearchFragment) instance;
    // Built here rather than taken from a shared method. The argument order is the same as in
    // DeepLinkActivityComponent.createNavigator.
    keywordSearchFragment.navigator = new Navigator(webLoginInjector.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
    keywordSearchFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    keywordSearchFragment.analyticsManager = appComponent.addressProvider.get();
    keywordSearchFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    keywordSearchFragment.networkStateObserver = appComponent.configProvider.get();
    // A new tracker per injection, so fragments injected here never share one.
    keywordSearchFragment.doubleClickPreventer = new VisibilityTracker();
    keywordSearchFragment.regionPreferences = appComponent.regionPreferencesProvider.get();
    keywordSearchFragment.featureFlagsConfiguration = appComponent.apiProvider.get();
    keywordSearchFragment.endpoint = appComponent.cryptoProvider.get();
  }
}
