/*
 * Sets seven fields of a MessageListFragment in the account-registration activity from providers
 * of the app component, and builds its navigator around that activity, which it reads from the
 * parent subcomponent.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import app.message3.MessageListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a MessageListFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationMessageListFragmentInjector implements AndroidInjector<MessageListFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationMessageListFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(MessageListFragment instance) {
        // A fresh VisibilityTracker per fragment, so fragments share no double-click state.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.endpoint = component.apiEndpointProvider.get();
        instance.networkStateObserver = component.configProvider.get();
        // Built anew on every inject and bound to parent.activity, so that activity must already
        // be set on the parent when injection runs.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
