/*
 * Fills six fields of a MessageHistoryFragment in the home activity: the navigator from the home
 * subcomponent, the view-model map from the static helper, a new tracker, and three values from
 * AppComponent providers.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.message3.MessageHistoryFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a MessageHistoryFragment shown in the home activity; a new Navigator and tracker per
 * injection.
 */
public final class HomeMessageHistoryFragmentInjector implements AndroidInjector<MessageHistoryFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public HomeMessageHistoryFragmentInjector(AppComponent component, HomeActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(MessageHistoryFragment instance) {
        instance.navigator = module.createNavigator();
        instance.analyticsManager = component.addressProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.endpoint = component.cryptoProvider.get();
        // Created here rather than read from a provider, so each injected fragment gets its own
        // instance.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
