/*
 * Each get returns a new PaymentCardFragmentInjectorFactory built from the
 * DeepLinkActivityComponent's appComponent and self fields, as they are at that call.
 */
package app.di;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Provider<Object> {
    public final DeepLinkActivityComponent productModule;

    public SearchRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        return new PaymentCardFragmentInjectorFactory(productModule.appComponent, productModule.self);
    }
}
