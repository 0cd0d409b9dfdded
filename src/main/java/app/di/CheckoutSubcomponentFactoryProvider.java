/*
 * Acts as a javax.inject.Provider that builds a fresh CheckoutSubcomponentFactory per get() call
 * from the appComponent and self fields of the stored WebLoginInjector.
 */
package app.di;

import javax.inject.Provider;

public final class CheckoutSubcomponentFactoryProvider implements Provider<Object> {
    public final WebLoginInjector component;

    public CheckoutSubcomponentFactoryProvider(WebLoginInjector component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        WebLoginInjector webLoginInjector = this.component;
        return new CheckoutSubcomponentFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
