/*
 * Supplies a fresh DataListInjectorFactory per get() call, wired with the appComponent and self
 * fields of the ActivityModule held since construction.
 */
package app.di;

import provider.ProviderSource;

public final class DataListInjectorFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public DataListInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * Nothing is cached between calls.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new DataListInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
