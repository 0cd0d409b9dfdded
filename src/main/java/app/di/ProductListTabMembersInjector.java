/*
 * Fills a ProductListTabFragment with a Navigator and seven other dependencies for any of three
 * host activities. Each constructor keeps only the host's BaseActivity from its subcomponent. As a
 * result, inject does the same work no matter which host created the injector.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import app.tasks2.BaseActivity;
import app.productlist2.ProductListTabFragment;
import navigation.Navigator;

/**
 * Injects a ProductListTabFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class ProductListTabMembersInjector implements dagger.android.AndroidInjector<ProductListTabFragment> {
    /**
     * The only per-host value; the Navigator is built around it.
     */
    public final BaseActivity activity;

    public final AppComponent component;

    /**
     * ProductSearchInjector, like the two subcomponents below, contributes only its activity
     * field.
     */
    public ProductListTabMembersInjector(AppComponent component, ProductSearchInjector orderModule) {
        this.component = component;
        this.activity = orderModule.activity;
    }

    public ProductListTabMembersInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public ProductListTabMembersInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(ProductListTabFragment instance) {
        // These locals are just shorter names for the same objects; nothing is cloned.
        AppComponent component = this.component;
        ProductListTabFragment target = instance;
        // A new Navigator for each fragment, wrapping the stored activity and five values from the
        // app component.
        target.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // addressProvider feeds both analyticsManager and the Navigator's third argument above.
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        target.sessionManager = component.configProvider.get();
        target.featureFlagsConfiguration = component.apiProvider.get();
        target.endpoint = component.cryptoProvider.get();
        target.filterManager = component.promoProvider.get();
    }
}
