/*
 * A javax.inject.Provider that returns a new NotificationServiceSubcomponentFactory on each get(),
 * passing only the app component's self field.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class NotificationServiceSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public NotificationServiceSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new NotificationServiceSubcomponentFactory(this.appComponent.self);
    }
}
