package app.di;

import javax.inject.Provider;

public final class DeepLinkFragmentInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkFragmentInjectorFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.module;
        // Each call builds a new fragment factory from the deep link component's app component and
        // self.
        return new DeepLinkFragmentInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
