/*
 * Each get() creates a new DeepLinkSubcomponentFactory from the stored DeepLinkActivityComponent's
 * appComponent and self fields, which are read at call time, not at construction.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkSubcomponentFactoryProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkSubcomponentFactory(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
