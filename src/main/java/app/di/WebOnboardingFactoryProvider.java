/*
 * Builds a new WebOnboardingInjectorFactory on each get() from only the self field of the held
 * AppComponent.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class WebOnboardingFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public WebOnboardingFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new WebOnboardingInjectorFactory(appComponent.self);
    }
}
