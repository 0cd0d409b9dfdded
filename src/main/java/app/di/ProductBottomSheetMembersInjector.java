/*
 * Injects a ProductBottomSheetFragment: HTTP client, view-model factory, feature flags, use case
 * and endpoint come from the app component, the navigator from the DeepLinkActivityComponent's
 * createFragmentInjector().
 */
package app.di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import sheet.ProductBottomSheetFragment;

public final class ProductBottomSheetMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductBottomSheetMembersInjector(AppComponent component,
      DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((ProductBottomSheetFragment) instance);
  }

  private void injectMembers(ProductBottomSheetFragment instance) {
    instance.videoOkHttpClient = component.clientProvider2.get();

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.featureFlagsConfiguration = component.apiProvider.get();

    instance.useCase = AppComponent.provideCatalogueUseCase(component);

    // createFragmentInjector() runs on every injection.
    instance.navigator = module.createFragmentInjector();

    new VisibilityTracker();

    instance.endpoint = component.cryptoProvider.get();
  }
}
