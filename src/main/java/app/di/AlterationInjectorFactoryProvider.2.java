/*
 * Each get call constructs a new AlterationInjectorFactory from the component and self fields of
 * the DeepLinkActivityComponent supplied at construction.
 */
package app.di;

import provider.ProviderSource;

public final class AlterationInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sharedModule;

    public AlterationInjectorFactoryProvider(DeepLinkActivityComponent sharedModule) {
        this.sharedModule = sharedModule;
    }

    @Override
    public final Object get() {
        return new AlterationInjectorFactory(sharedModule.component, sharedModule.self);
    }
}
