/*
 * Each get builds a new StoreRepository from the DeepLinkActivityComponent's appComponent and self
 * fields, as they stand at that call.
 */
package app.di;

import inject.ProviderSource;

public final class StoreRepositoryFactory implements ProviderSource<Object> {
    public final DeepLinkActivityComponent productModule;

    public StoreRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        return new StoreRepository(productModule.appComponent, productModule.self);
    }
}
