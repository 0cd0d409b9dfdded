/*
 * Supplies a new ProductSearchSubcomponentFactory on each get(), passing only the app component's
 * self reference, so no activity-level scope is involved.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class ProductSearchSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProductSearchSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ProductSearchSubcomponentFactory(this.component.self);
    }
}
