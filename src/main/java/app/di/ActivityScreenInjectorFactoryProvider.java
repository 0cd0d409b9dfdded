/*
 * Builds a new ActivityScreenInjectorFactory on each get() from the appComponent and self fields
 * of the ActivityModule supplied at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ActivityScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public ActivityScreenInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * Nothing is cached; every call allocates.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new ActivityScreenInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
