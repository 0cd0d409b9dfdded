/*
 * Each get() builds a new DeepLinkInjector from the held DeepLinkActivityComponent's appComponent
 * and self fields, so every caller receives its own instance.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkInjectorProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkInjectorProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkInjector(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
