package app.di;

import provider.ProviderSource;

public final class NotificationServiceSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final AppComponent appComponent;

    public NotificationServiceSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new NotificationServiceSubcomponentFactory(this.appComponent.self);
    }
}
