/*
 * Returns a new ProductActivityInjectorFactory on each get(), built from the WebLoginInjector's
 * app component and self reference.
 */
package app.di;

import provider.ProviderSource;

public final class ProductActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector webLoginInjector;

    public ProductActivityInjectorFactoryProvider(WebLoginInjector webLoginInjector) {
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public Object get() {
        return new ProductActivityInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
