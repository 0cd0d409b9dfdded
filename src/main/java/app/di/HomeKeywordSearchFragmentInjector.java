/*
 * Fills nine fields of a KeywordSearchFragment hosted in the home activity: a navigator from the
 * home subcomponent, a new VisibilityTracker, the view-model map from the static helper, and six
 * values from AppComponent providers. KeywordSearchSubcomponentFactory creates it.
 */
package app.di;

import app.config.VisibilityTracker;
import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a KeywordSearchFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeKeywordSearchFragmentInjector implements AndroidInjector<KeywordSearchFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeKeywordSearchFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(KeywordSearchFragment instance) {
        // KeywordSearchSubcomponent sets the same fields for the account registration activity.
        // Only the navigator's source differs, because that injector builds a Navigator from its
        // activity.
        instance.navigator = parent.createNavigator();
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
