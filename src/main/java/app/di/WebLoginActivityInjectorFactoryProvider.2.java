/*
 * Each get() builds a new WebLoginActivityInjectorFactory from the appComponent and self fields of
 * the WebLoginInjector given at construction.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector networkModule;

    public WebLoginActivityInjectorFactoryProvider(WebLoginInjector networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new WebLoginActivityInjectorFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
