package app.di;

import javax.inject.Provider;

public final class StoreRepositoryFactory implements Provider<Object> {
    public final DeepLinkActivityComponent productModule;

    public StoreRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        // Each get() creates a new StoreRepository from the activity component's appComponent and
        // self.
        return new StoreRepository(productModule.appComponent, productModule.self);
    }
}
