/*
 * Fills the injected fields of a MessageListFragment opened from the deep-link activity, taking
 * the navigator from the deep-link component and every other value from the app component; each
 * inject call sets eight fields and keeps no state of its own.
 */
package app.di;

import di.AppComponent;
import app.message3.MessageListFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

/**
 * Fills a MessageListFragment shown in the deep-link activity.
 */
public final class AccountInjector2 implements AndroidInjector<MessageListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public AccountInjector2(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(MessageListFragment instance) {
        // Unlike the account-registration injectors, the navigator is obtained from the deep-link
        // component instead of being constructed here.
        instance.navigator = module.createFragmentInjector();
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.endpoint = component.apiEndpointProvider.get();
        instance.networkStateObserver = component.configProvider.get();
    }
}
