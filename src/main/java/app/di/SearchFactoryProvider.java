package app.di;

import javax.inject.Provider;

public final class SearchFactoryProvider implements Provider<Object> {
    public final ActivityModule paymentModule;

    public SearchFactoryProvider(ActivityModule paymentModule) {
        this.paymentModule = paymentModule;
    }

    /**
     * Reads the module once and passes its parent and module fields to a new factory on each call.
     */
    @Override
    public final Object get() {
        ActivityModule paymentModule;
        return new SearchInjectorFactory((paymentModule = this.paymentModule).parent, paymentModule.module);
    }
}
