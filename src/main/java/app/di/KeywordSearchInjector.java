/*
 * Fills nine fields of a KeywordSearchFragment: the navigator comes from the EventBus dependency,
 * one VisibilityTracker is created here, and the other seven come from the stored AppComponent's
 * class injector map and providers.
 */
package app.di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.search.ui.KeywordSearchFragment;

public final class KeywordSearchInjector implements AndroidInjector {
    public final AppComponent component;
    public final EventBus dependency;

    public KeywordSearchInjector(AppComponent appComponent, EventBus eventBus) {
        this.component = appComponent;
        this.dependency = eventBus;
    }

    /**
     * Fields are set in order; if any provider throws, earlier fields stay set and later ones stay
     * untouched.
     */
    @Override
    public final void inject(Object obj) {
        KeywordSearchFragment keywordSearchFragment = (KeywordSearchFragment) obj;
        keywordSearchFragment.navigator = this.dependency.getNavigator();
        keywordSearchFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        keywordSearchFragment.analyticsManager = this.component.addressProvider.get();
        keywordSearchFragment.analyticsTracker = this.component.bagProvider.get();
        keywordSearchFragment.networkStateObserver = this.component.configProvider.get();
        // Each injection gets its own tracker instance.
        keywordSearchFragment.doubleClickPreventer = new VisibilityTracker();
        keywordSearchFragment.cmsRepository = this.component.cmsProvider.get();
        keywordSearchFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        keywordSearchFragment.cryptoManager = this.component.cryptoProvider.get();
    }
}
