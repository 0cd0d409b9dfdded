/*
 * Each get() creates a new WebLoginSubcomponentFactory from the appComponent and self fields of
 * the WebLoginInjector stored at construction; nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector networkModule;

    public WebLoginSubcomponentFactoryProvider(WebLoginInjector networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new WebLoginSubcomponentFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
