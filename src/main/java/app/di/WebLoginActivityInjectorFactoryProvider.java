/*
 * Returns a new WebLoginActivityInjectorFactory on each get(), built from the WebLoginInjector's
 * app component and self reference.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector webLoginInjector;

    public WebLoginActivityInjectorFactoryProvider(WebLoginInjector webLoginInjector) {
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public Object get() {
        return new WebLoginActivityInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
