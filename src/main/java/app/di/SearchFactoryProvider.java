/*
 * Returns a new SearchInjectorFactory on each get(), built from the parent and module fields of
 * the held ActivityModule.
 */
package app.di;

import injection.ProviderSource;

public final class SearchFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule paymentModule;

    public SearchFactoryProvider(ActivityModule paymentModule) {
        this.paymentModule = paymentModule;
    }

    @Override
    public final Object get() {
        ActivityModule paymentModule;
        return new SearchInjectorFactory((paymentModule = this.paymentModule).parent, paymentModule.module);
    }
}
