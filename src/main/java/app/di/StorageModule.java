package app.di;

import di.AppComponent;
import javax.inject.Provider;

/**
 * Supplies CartInjectorFactory instances from the app component.
 */
public final class StorageModule implements Provider<Object> {
    public final AppComponent component;

    public StorageModule(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // Provider
    public final Object get() {
        // A new factory is built on every call.
        return new CartInjectorFactory(this.component.self);
    }
}
