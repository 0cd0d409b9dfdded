/*
 * Supplies a new CartSubcomponentBuilderFactory on every get call. Each one is built from the
 * appComponent and self fields of the DeepLinkActivityComponent given at construction.
 */
package app.di;

import javax.inject.Provider;

public final class CartSubcomponentBuilderFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent module;

    public CartSubcomponentBuilderFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override // Provider
    public final Object get() {
        return new CartSubcomponentBuilderFactory(this.module.appComponent, this.module.self);
    }
}
