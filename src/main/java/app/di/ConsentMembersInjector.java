/*
 * Fills the dependency fields of a ChildCategoryFragment2. inject forwards to a private helper
 * that assigns six fields: five come from the shared AppComponent, and the navigator comes from
 * the ProductSearchInjector passed in at construction.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;

public final class ConsentMembersInjector implements AndroidInjector<ChildCategoryFragment2> {
  public final AppComponent appComponent;

  /**
   * Source of the navigator. Each injection calls its createResultsFactory, so every fragment gets
   * its own new Navigator built around the product search activity.
   */
  public final ProductSearchInjector presenterFactory;

  public ConsentMembersInjector(AppComponent appComponent, ProductSearchInjector presenterFactory) {
    this.appComponent = appComponent;
    this.presenterFactory = presenterFactory;
  }

  @Override
  public void inject(ChildCategoryFragment2 instance) {
    injectChildCategoryFragment2(instance);
  }

  private ChildCategoryFragment2 injectChildCategoryFragment2(
      ChildCategoryFragment2 childCategoryFragment2) {
    childCategoryFragment2.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    childCategoryFragment2.navigator = presenterFactory.createResultsFactory();
    childCategoryFragment2.networkStateObserver = appComponent.configProvider.get();
    childCategoryFragment2.analyticsManager = appComponent.addressRepositoryProvider.get();
    childCategoryFragment2.endpoint = appComponent.cryptoProvider.get();
    childCategoryFragment2.featureFlagsConfiguration = appComponent.apiPreferencesProvider.get();
    return childCategoryFragment2;
  }
}
