/*
 * Each get() allocates a new CounterInjectorFactory from the appComponent and self fields of the
 * stored ActivityModule.
 */
package app.di;

import provider.ProviderSource;

public final class CounterInjectorFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public CounterInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * The module's fields are read fresh on every call.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new CounterInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
