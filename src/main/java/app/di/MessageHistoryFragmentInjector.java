/*
 * Sets the dependencies of a MessageHistoryFragment when the account registration activity hosts
 * it. inject builds a fresh Navigator around that activity and takes every other field from the
 * app component's providers or static helpers.
 */
package app.di;

import di.AppComponent;
import app.message3.MessageHistoryFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import navigation.Navigator;

/**
 * Fills a MessageHistoryFragment shown in the account registration activity.
 */
public final class MessageHistoryFragmentInjector implements AndroidInjector<MessageHistoryFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public MessageHistoryFragmentInjector(AppComponent component, AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(MessageHistoryFragment instance) {
        // A new Navigator per call, tied to module.activity. Its other five arguments come from
        // the app component, in the order the constructor takes them.
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        // The view model factory is rebuilt from the component on each injection.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.endpoint = component.cryptoProvider.get();
        // Each fragment gets its own new VisibilityTracker.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
