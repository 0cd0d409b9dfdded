/*
 * Each get() returns a new ForceUpdateInjectorFactory built from the component's self field, which
 * is read at call time.
 */
package app.di;

import di.AppComponent;

public final class ForceUpdateInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ForceUpdateInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ForceUpdateInjectorFactory(component.self);
    }
}
