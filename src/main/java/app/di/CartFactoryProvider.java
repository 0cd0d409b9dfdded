/*
 * Hands out a newly constructed CartInjectorFactory3 on every get(), passing the parent and self
 * fields of the held DeepLinkActivityComponent.
 */
package app.di;

import injection.ProviderSource;

public final class CartFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public CartFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        DeepLinkActivityComponent module;
        return new CartInjectorFactory3((module = this.module).parent, module.self);
    }
}
