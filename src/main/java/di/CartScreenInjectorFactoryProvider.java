/*
 * Supplies a new CartScreenInjectorFactory on every get call, built from the CartModule's
 * appComponent and self fields as they stand at that call.
 */
package di;

import inject.ProviderSource;

public final class CartScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final CartModule cartModule;

    public CartScreenInjectorFactoryProvider(CartModule cartModule) {
        this.cartModule = cartModule;
    }

    @Override
    public final Object get() {
        return new CartScreenInjectorFactory(cartModule.appComponent, cartModule.self);
    }
}
