package app.di;

import javax.inject.Provider;

public final class ActivityFragmentFactoryProvider implements Provider<Object> {
    public final ActivityModule paymentModule;

    public ActivityFragmentFactoryProvider(ActivityModule paymentModule) {
        this.paymentModule = paymentModule;
    }

    /**
     * Reads the module once and passes its parent and module fields to a new factory on every
     * call.
     */
    @Override
    public final Object get() {
        ActivityModule paymentModule;
        return new ActivityFragmentInjectorFactory((paymentModule = this.paymentModule).parent, paymentModule.module);
    }
}
