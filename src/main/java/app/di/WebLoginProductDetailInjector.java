/*
 * Fills six members of a ProductDetailFragment in the web login activity, all but the navigator
 * taken from the app component's providers or its static helpers. The navigator is built fresh on
 * each injection around the activity that the WebLoginInjector holds.
 */
package app.di;

import di.AppComponent;
import app.product2.ProductDetailFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Fills a ProductDetailFragment shown in the web login activity; a new Navigator per injection.
 */
public final class WebLoginProductDetailInjector implements AndroidInjector<ProductDetailFragment> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public WebLoginProductDetailInjector(AppComponent component, WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(ProductDetailFragment instance) {
        // module.activity must already be set before inject runs, since the new Navigator captures
        // it; every other argument comes from the component.
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.regionPreferences = component.cmsProviderF.get();
        instance.storeConfig = component.configProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.featureFlags = component.apiProvider.get();
    }
}
