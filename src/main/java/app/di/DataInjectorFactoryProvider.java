/*
 * Returns a new DataInjectorFactory on each get(), passing the appComponent and self fields of the
 * ActivityModule given at construction.
 */
package app.di;

import provider.ProviderSource;

public final class DataInjectorFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public DataInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * Calls never share a factory.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new DataInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
