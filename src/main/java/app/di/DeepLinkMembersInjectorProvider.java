/*
 * Each get() returns a new DeepLinkMembersInjector, constructed from the appComponent and self
 * fields of the DeepLinkActivityComponent passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkMembersInjectorProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkMembersInjectorProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkMembersInjector(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
