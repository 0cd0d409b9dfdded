package app.di;

import javax.inject.Provider;

public final class DeepLinkInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkInjectorFactory(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
