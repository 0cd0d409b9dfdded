/*
 * Sets the fields of a MessageListFragment hosted by the home activity. The Navigator comes from
 * the activity's subcomponent, and every other field comes from a provider or helper on the app
 * component. The injector keeps no per-fragment state.
 */
package app.di;

import app.config.VisibilityTracker;
import app.message3.MessageListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects the message tab's MessageListFragment inside HomeActivity, its own fields and those of
 * its menu base class.
 */
public final class MessageListFragmentInjector implements AndroidInjector<MessageListFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent dependency;

    public MessageListFragmentInjector(AppComponent component, HomeActivitySubcomponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public void inject(MessageListFragment instance) {
        // Leaves Navigator construction to the home activity subcomponent, unlike
        // MessageHistoryFragmentInjector, which calls the Navigator constructor itself.
        instance.navigator = dependency.createNavigator();
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        // A new VisibilityTracker per injected fragment.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.endpoint = component.apiEndpointProvider.get();
        instance.networkStateObserver = component.configProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
