package app.di;

import javax.inject.Provider;

public final class DeepLinkNestedInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkNestedInjectorFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.module;
        // Each call builds a new nested factory from the deep link component's app component and
        // self.
        return new DeepLinkNestedInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
