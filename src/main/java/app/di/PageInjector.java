/*
 * Fills nine KeywordSearchFragment fields: the navigator is the result of the
 * ProductSearchInjector's createResultsFactory(), the doubleClickPreventer a new
 * VisibilityTracker, and the rest the class injector map and app component provider values.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.search.ui.KeywordSearchFragment;

public final class PageInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductSearchInjector dependency;

    public PageInjector(AppComponent appComponent, ProductSearchInjector productSearchInjector) {
        this.component = appComponent;
        this.dependency = productSearchInjector;
    }

    /**
     * Fields are written one by one; an exception from a provider leaves the earlier ones set.
     */
    @Override
    public final void inject(Object obj) {
        KeywordSearchFragment keywordSearchFragment = (KeywordSearchFragment) obj;
        // createResultsFactory() is called on each injection and its result stored directly.
        keywordSearchFragment.navigator = this.dependency.createResultsFactory();
        keywordSearchFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        keywordSearchFragment.analyticsManager = this.component.addressProvider.get();
        keywordSearchFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        keywordSearchFragment.networkStateObserver = this.component.configProvider.get();
        keywordSearchFragment.doubleClickPreventer = new VisibilityTracker();
        keywordSearchFragment.regionPreferences = this.component.cmsProvider.get();
        keywordSearchFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        keywordSearchFragment.endpoint = this.component.cryptoProvider.get();
    }
}
