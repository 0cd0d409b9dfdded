/*
 * Each get returns a new WishlistInjectorFactory built from the DeepLinkActivityComponent's
 * appComponent and self fields, read when get runs.
 */
package app.di;

import inject.ProviderSource;

public final class WishlistRepositoryFactory implements ProviderSource<Object> {
    public final DeepLinkActivityComponent productModule;

    public WishlistRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        return new WishlistInjectorFactory(productModule.appComponent, productModule.self);
    }
}
