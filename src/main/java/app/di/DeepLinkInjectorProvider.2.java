package app.di;

import javax.inject.Provider;

public final class DeepLinkInjectorProvider implements Provider<Object> {
    public final DeepLinkActivityComponent sessionModule;

    public DeepLinkInjectorProvider(DeepLinkActivityComponent sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new DeepLinkInjector(this.sessionModule.appComponent, this.sessionModule.self);
    }
}
