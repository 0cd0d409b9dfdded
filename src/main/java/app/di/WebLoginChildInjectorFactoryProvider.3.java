/*
 * Provides a new WebLoginChildInjectorFactory on each get(), built from the appComponent and self
 * references of the WebLoginInjector stored at construction.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector component;

    public WebLoginChildInjectorFactoryProvider(WebLoginInjector component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        WebLoginInjector webLoginInjector = this.component;
        return new WebLoginChildInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
