/*
 * Fills an EnablePushNotificationDialog for either the account registration or the deep-link
 * component. Each constructor chooses how the Navigator is made and stores that choice as a
 * Provider, so one inject method serves both. The inject call sets a new tracker and two
 * app-component objects, then asks the Provider for the Navigator.
 */
package app.di;

import di.AppComponent;
import app.message3.EnablePushNotificationDialog;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import navigation.Navigator;
import javax.inject.Provider;

/**
 * Fills an EnablePushNotificationDialog shown in the account registration or the deep-link activity.
 */
public final class EnablePushNotificationDialogInjector implements AndroidInjector<EnablePushNotificationDialog> {
    public final AppComponent component;
    /** Builds the activity's Navigator for each injection. */
    public final Provider<Navigator> navigatorSource;

    public EnablePushNotificationDialogInjector(AppComponent component, AccountRegistrationSubcomponent module) {
        this.component = component;
        // Builds the Navigator here, on the registration activity, from the account repository and
        // four app-component providers.
        this.navigatorSource = () -> new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    }

    public EnablePushNotificationDialogInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        // Hands Navigator creation to the deep-link component, which decides its activity and
        // sources.
        this.navigatorSource = () -> module.createFragmentInjector();
    }

    @Override
    public void inject(EnablePushNotificationDialog instance) {
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.navigator = navigatorSource.get();
    }
}
