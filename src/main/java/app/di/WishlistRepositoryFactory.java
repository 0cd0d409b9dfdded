package app.di;

import javax.inject.Provider;

public final class WishlistRepositoryFactory implements Provider<Object> {
    public final DeepLinkActivityComponent productModule;

    public WishlistRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        // Each get() creates a new WishlistInjectorFactory from the activity component's
        // appComponent and self.
        return new WishlistInjectorFactory(productModule.appComponent, productModule.self);
    }
}
