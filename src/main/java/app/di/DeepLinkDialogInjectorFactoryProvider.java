package app.di;

import javax.inject.Provider;

public final class DeepLinkDialogInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent source;

    public DeepLinkDialogInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.source = deepLinkActivityComponent;
    }

    /**
     * Each call yields a new DeepLinkDialogInjectorFactory from the deep-link component's app
     * component and self.
     */
    @Override
    public final Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.source;
        return new DeepLinkDialogInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
