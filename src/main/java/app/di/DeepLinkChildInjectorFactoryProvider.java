package app.di;

import javax.inject.Provider;

public final class DeepLinkChildInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkChildInjectorFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.module;
        // Each call builds a new child factory from the deep link component's app component and
        // self.
        return new DeepLinkChildInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
