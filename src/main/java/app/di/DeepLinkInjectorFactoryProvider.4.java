/*
 * Each get() produces a new DeepLinkInjectorFactory from the appComponent and self fields of the
 * DeepLinkActivityComponent supplied at construction; no instance is kept.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkInjectorFactory(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
