/*
 * Builds a new OrderSubcomponentBuilderFactory on each get() from the appComponent and self fields
 * of the held DeepLinkActivityComponent.
 */
package app.di;

import javax.inject.Provider;

public final class OrderFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent module;

    public OrderFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        DeepLinkActivityComponent module;
        return new OrderSubcomponentBuilderFactory((module = this.module).appComponent, module.self);
    }
}
