package app.di;

import javax.inject.Provider;

public final class DeepLinkMembersInjectorProvider implements Provider<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkMembersInjectorProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkMembersInjector(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
