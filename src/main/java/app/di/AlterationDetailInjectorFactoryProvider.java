package app.di;

import javax.inject.Provider;

public final class AlterationDetailInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent source;

    public AlterationDetailInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.source = deepLinkActivityComponent;
    }

    /**
     * Each call yields a new AlterationDetailInjectorFactory from the deep-link component's app
     * component and self, in that order.
     */
    @Override
    public final Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.source;
        return new AlterationDetailInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
