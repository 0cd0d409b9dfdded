/*
 * Fills an EnablePushNotificationDialog for the home activity component with a new tracker, two
 * objects from the app component and a Navigator from the home component.
 */
package app.di;

import di.AppComponent;
import app.message3.EnablePushNotificationDialog;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

/**
 * Fills an EnablePushNotificationDialog shown in the home activity.
 */
public final class EnablePushNotificationInjector implements AndroidInjector<EnablePushNotificationDialog> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public EnablePushNotificationInjector(AppComponent component, HomeActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(EnablePushNotificationDialog instance) {
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        // The home component's createNavigator is called on each inject call, so the home
        // component decides the Navigator's activity and sources.
        instance.navigator = module.createNavigator();
    }
}
