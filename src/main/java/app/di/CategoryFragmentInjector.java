/*
 * Fills a CategoryFragment's fields from app-wide providers, using the activity held by the
 * web-login injector to build a new Navigator on every inject call.
 */
package app.di;

import di.AppComponent;
import app.category.search.CategoryFragment;
import navigation.Navigator;

import dagger.android.AndroidInjector;

public final class CategoryFragmentInjector implements AndroidInjector<CategoryFragment> {
  public final AppComponent appComponent;

  public final WebLoginInjector webLoginInjector;

  public CategoryFragmentInjector(AppComponent appComponent, WebLoginInjector webLoginInjector) {
    this.appComponent = appComponent;
    this.webLoginInjector = webLoginInjector;
  }

  @Override
  public void inject(CategoryFragment fragment) {
    fragment.navigator = new Navigator(webLoginInjector.activity,
        AppComponent.provideAccountRepository(appComponent),
        appComponent.addressProvider.get(),
        appComponent.appDataProvider.get(),
        appComponent.apiProvider.get(),
        appComponent.pushProvider.get());
    // A separate addressProvider.get() call from the Navigator argument above; both hold one
    // object only if that provider caches.
    fragment.analyticsManager = appComponent.addressProvider.get();
    fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    // A new map is built on each injection via the static helper, so fragments do not share this
    // field's value through this injector.
    fragment.viewModelFactory =
        AppComponent.buildClassInjectorMap(appComponent);
    // Resolved without storing the result.
    appComponent.configProvider.get();
  }
}
