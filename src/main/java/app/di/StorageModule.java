/*
 * Supplies a new CartInjectorFactory on each get call, built from the self field of the wrapped
 * AppComponent.
 */
package app.di;

import provider.ProviderSource;

public final class StorageModule implements ProviderSource<Object> {
    public final AppComponent component;

    public StorageModule(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new CartInjectorFactory(this.component.self);
    }
}
