/*
 * Returns a new WebViewInjectorFactory on each get call. It is built from the parent and self
 * fields of the wrapped AccountRegistrationSubcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class WebViewInjectorFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent module;

    public WebViewInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.module = accountRegistrationSubcomponent;
    }

    @Override // Provider
    public final Object get() {
        return new WebViewInjectorFactory(this.module.parent, this.module.self);
    }
}
