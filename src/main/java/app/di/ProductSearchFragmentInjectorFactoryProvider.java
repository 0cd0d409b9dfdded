package app.di;

import lp.d_2;

/**
 * Each get builds a new ProductSearchFragmentInjectorFactory bound to the module's app component
 * and self.
 */
public final class ProductSearchFragmentInjectorFactoryProvider implements d_2<Object>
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
