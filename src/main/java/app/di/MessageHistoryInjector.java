/*
 * Fills a MessageHistoryFragment on each inject call. The navigator comes from the deep-link
 * activity component, the view-model factory from the app component's static builder and the other
 * fields from app-component providers, with a new VisibilityTracker each time.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import app.config.VisibilityTracker;
import app.message3.MessageHistoryFragment;
import dagger.android.AndroidInjector;

public final class MessageHistoryInjector implements AndroidInjector
{
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public MessageHistoryInjector(final AppComponent component, final DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        final MessageHistoryFragment messageHistoryFragment = (MessageHistoryFragment)o;
        // Delegated to the activity-level component, so how the navigator is built is decided
        // there and not in this injector.
        messageHistoryFragment.navigator = this.module.createFragmentInjector();
        messageHistoryFragment.analyticsManager = this.component.addressProvider.get();
        messageHistoryFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        messageHistoryFragment.endpoint = this.component.cryptoProvider.get();
        final NetworkStateObserver networkStateObserver = this.component.configProvider.get();
        messageHistoryFragment.doubleClickPreventer = new VisibilityTracker();
        messageHistoryFragment.featureFlagsConfiguration = this.component.apiProvider.get();
    }
}
