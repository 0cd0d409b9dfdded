package app.di;

import javax.inject.Provider;

public final class DeepLinkSubcomponentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkSubcomponentFactoryProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkSubcomponentFactory(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
