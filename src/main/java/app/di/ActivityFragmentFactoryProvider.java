/*
 * Each get() builds a fresh ActivityFragmentInjectorFactory from the held ActivityModule's parent
 * and module fields; nothing is cached, so callers receive a distinct factory every time.
 */
package app.di;

import injection.ProviderSource;

public final class ActivityFragmentFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule paymentModule;

    public ActivityFragmentFactoryProvider(ActivityModule paymentModule) {
        this.paymentModule = paymentModule;
    }

    @Override
    public final Object get() {
        ActivityModule paymentModule;
        return new ActivityFragmentInjectorFactory((paymentModule = this.paymentModule).parent, paymentModule.module);
    }
}
