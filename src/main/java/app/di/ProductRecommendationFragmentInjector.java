/*
 * Fills a ProductRecommendationFragment's injectable fields from the app component and the
 * activity of one of three parent subcomponents: home, personalized store or deep link. Each
 * constructor copies only the parent's activity, so the injector keeps no link to the parent
 * afterwards. Each inject call builds a new Navigator and reads the other members from
 * app-component providers.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import app.tasks2.BaseActivity;
import dagger.android.AndroidInjector;
import app.menu2.BaseMenuFragment;
import navigation.Navigator;
import app.productlist2.ProductRecommendationFragment;

/**
 * Injects a ProductRecommendationFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class ProductRecommendationFragmentInjector implements AndroidInjector {
    /**
     * All three constructors set this field, and only the Navigator reads it.
     */
    public final BaseActivity activity;
    public final AppComponent cacheModule;

    public ProductRecommendationFragmentInjector(AppComponent cacheModule, HomeActivitySubcomponent cacheModule2) {
        this.cacheModule = cacheModule;
        // Copied once at construction, so a later reassignment of the parent's activity field is
        // not seen here.
        this.activity = cacheModule2.activity;
    }

    public ProductRecommendationFragmentInjector(AppComponent cacheModule, PersonalizedStoreSubcomponent parent) {
        this.cacheModule = cacheModule;
        this.activity = parent.activity;
    }

    public ProductRecommendationFragmentInjector(AppComponent cacheModule, DeepLinkActivityComponent parent) {
        this.cacheModule = cacheModule;
        this.activity = parent.activity;
    }

    @Override
    public final void inject(Object instance) {
        // The raw AndroidInjector takes Object, so any other type fails here with
        // ClassCastException before a field is set. The fields are then written through the
        // BaseMenuFragment type.
        BaseMenuFragment target = (ProductRecommendationFragment) instance;
        target.navigator = new Navigator(activity, AppComponent.provideAccountRepository(this.cacheModule), this.cacheModule.addressProvider.get(), this.cacheModule.appDataProvider.get(), this.cacheModule.apiProvider.get(), this.cacheModule.pushProvider.get());
        // This value comes from the same addressProvider that supplies the Navigator's third
        // argument.
        target.analyticsManager = this.cacheModule.addressProvider.get();
        target.firebaseAnalyticsManager = this.cacheModule.bagProvider.get();
        // The view-model factory is rebuilt from the component on every injection.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.cacheModule);
    }
}
