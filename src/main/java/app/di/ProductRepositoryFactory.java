/*
 * Each get returns a new ProductInjectorFactory built from the DeepLinkActivityComponent's
 * appComponent and self fields, as read at that call.
 */
package app.di;

import javax.inject.Provider;

public final class ProductRepositoryFactory implements Provider<Object> {
    public final DeepLinkActivityComponent productModule;

    public ProductRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        return new ProductInjectorFactory(productModule.appComponent, productModule.self);
    }
}
