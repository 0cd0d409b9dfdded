/*
 * Each get call builds a new DeepLinkInjectorFactory from the held DeepLinkActivityComponent's
 * component and self fields, so callers never share a factory instance.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sharedModule;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent sharedModule) {
        this.sharedModule = sharedModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkInjectorFactory(sharedModule.component, sharedModule.self);
    }
}
