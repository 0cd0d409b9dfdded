/*
 * Creates a new ReportAbuseInjectorFactory per get() from the appComponent and self fields of the
 * ActivityModule given at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ReportAbuseInjectorFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule source;

    public ReportAbuseInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * Nothing is cached.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new ReportAbuseInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
