/*
 * Fills nine fields of a KeywordSearchFragment in the account registration activity: a Navigator
 * built from the registration activity and five app-component values, a new VisibilityTracker, the
 * static view-model map, and six provider values. It sets the same fields as
 * HomeKeywordSearchFragmentInjector; only the navigator's source differs.
 */
package app.di;

import di.AppComponent;
import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import navigation.Navigator;

/**
 * Fills a KeywordSearchFragment shown in the account registration activity; a new Navigator and
 * tracker per injection.
 */
public final class KeywordSearchSubcomponent implements AndroidInjector<KeywordSearchFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public KeywordSearchSubcomponent(AppComponent component, AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(KeywordSearchFragment instance) {
        // addressProvider and apiProvider are each read twice per inject: once for the Navigator
        // and once for their own fields below.
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.networkStateObserver = component.configProvider.get();
        // A new tracker on every injection.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.regionPreferences = component.cmsProviderF.get();
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.endpoint = component.cryptoProvider.get();
    }
}
