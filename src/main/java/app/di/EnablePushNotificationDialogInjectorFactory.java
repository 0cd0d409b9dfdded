/*
 * On each create call, builds a new EnablePushNotificationDialogInjector from the stored app
 * component and deep-link activity component. The dialog instance is checked but not passed on.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.message3.EnablePushNotificationDialog;
import dagger.android.AndroidInjector;

public final class EnablePushNotificationDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent factory;


    public EnablePushNotificationDialogInjectorFactory(AppComponent component, DeepLinkActivityComponent factory) {
        this.component = component;
        this.factory = factory;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        EnablePushNotificationDialog castedInstance = (EnablePushNotificationDialog) instance;
        // Reached only after the cast succeeds. A null dialog throws NullPointerException here
        // instead of producing an injector.
        Objects.requireNonNull(castedInstance);
        return new EnablePushNotificationDialogInjector(component, factory);
    }
}
