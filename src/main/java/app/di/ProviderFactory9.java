/*
 * A javax.inject Provider that returns a new AccountRegistrationInjectorFactory, built from the
 * app component's self field, on every get call.
 */
package app.di;

import di.AppComponent;

public final class ProviderFactory9 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    @Override
    public final Object get() {
        return new AccountRegistrationInjectorFactory(this.appComponent.self);
    }

    public ProviderFactory9(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
