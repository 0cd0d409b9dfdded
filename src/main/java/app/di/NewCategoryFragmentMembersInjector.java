/*
 * Fills a NewCategoryFragment. The navigator comes from the parent ProductSearchInjector's
 * createResultsFactory, and the view-model factory from AppComponent.buildClassInjectorMap.
 * Feature flags, endpoint and analytics come from app-component providers on every inject call.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;

public final class NewCategoryFragmentMembersInjector implements AndroidInjector<NewCategoryFragment> {
  public final AppComponent component;

  public final ProductSearchInjector moduleHolder;

  public NewCategoryFragmentMembersInjector(AppComponent component, ProductSearchInjector moduleHolder) {
    this.component = component;
    this.moduleHolder = moduleHolder;
  }

  @Override
  public void inject(NewCategoryFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.navigator = moduleHolder.createResultsFactory();
    instance.featureFlagsConfiguration = component.apiProvider.get();
    instance.endpoint = component.cryptoProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
  }
}
