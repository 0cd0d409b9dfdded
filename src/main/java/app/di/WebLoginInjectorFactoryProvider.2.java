/*
 * Each get() returns a new WebLoginInjectorFactory, constructed from the held WebLoginInjector's
 * appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector networkModule;

    public WebLoginInjectorFactoryProvider(WebLoginInjector networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new WebLoginInjectorFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
