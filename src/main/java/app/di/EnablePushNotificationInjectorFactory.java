/*
 * Supplies EnablePushNotificationDialog's injector: create casts the argument and returns a new
 * AccountActivityMembersInjector over the app component and WebLoginInjector given at
 * construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.message3.EnablePushNotificationDialog;

public final class EnablePushNotificationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final WebLoginInjector webLoginInjector;

    public EnablePushNotificationInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
        this.appComponent = appComponent;
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public AndroidInjector create(Object object) {
        // A non-EnablePushNotificationDialog argument throws ClassCastException here; the dialog
        // itself is not passed to the injector.
        EnablePushNotificationDialog enablePushNotificationDialog = (EnablePushNotificationDialog) object;

        return new AccountActivityMembersInjector(appComponent, webLoginInjector);
    }
}
