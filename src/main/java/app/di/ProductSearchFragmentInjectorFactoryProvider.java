/*
 * Implements javax.inject.Provider: each get call builds a new
 * ProductSearchFragmentInjectorFactory from the WebLoginInjector's appComponent and self fields,
 * with no caching.
 */
package app.di;

import javax.inject.Provider;

public final class ProductSearchFragmentInjectorFactoryProvider implements Provider<Object>
{
    public final WebLoginInjector module;

    public ProductSearchFragmentInjectorFactoryProvider(final WebLoginInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final WebLoginInjector module = this.module;
        return new ProductSearchFragmentInjectorFactory(module.appComponent, module.self);
    }
}
