package app.di;

import javax.inject.Provider;

public final class ReportAbuseInjectorFactoryProvider implements Provider<Object> {
    public final ActivityModule source;

    public ReportAbuseInjectorFactoryProvider(ActivityModule activityModule) {
        this.source = activityModule;
    }

    /**
     * Returns a new ReportAbuseInjectorFactory per call from the module's app component and self
     * reference.
     */
    @Override
    public final Object get() {
        ActivityModule activityModule = this.source;
        return new ReportAbuseInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
