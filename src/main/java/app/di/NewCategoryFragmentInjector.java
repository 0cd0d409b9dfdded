/*
 * Fills a NewCategoryFragment's fields for either of two host activities. Each constructor
 * captures its activity subcomponent in a lambda, so only the Navigator differs by host. All other
 * fields come from the app component in the same way.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import javax.inject.Provider;

/**
 * Fills a NewCategoryFragment shown in the home or the deep-link activity.
 */
public final class NewCategoryFragmentInjector implements AndroidInjector<NewCategoryFragment> {
    public final AppComponent component;
    /** Builds the activity's Navigator for each injection. */
    public final Provider<Navigator> navigatorSource;

    public NewCategoryFragmentInjector(AppComponent component, HomeActivitySubcomponent module) {
        this.component = component;
        // The lambda defers createNavigator until inject runs, so each injection asks the
        // subcomponent again.
        this.navigatorSource = () -> module.createNavigator();
    }

    public NewCategoryFragmentInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        // For the deep-link host, the Navigator comes from createFragmentInjector instead.
        this.navigatorSource = () -> module.createFragmentInjector();
    }

    @Override
    public void inject(NewCategoryFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // The field is read through navigatorSource because that supplier is the only record of
        // which host built this injector.
        instance.navigator = navigatorSource.get();
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.endpoint = component.cryptoProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
