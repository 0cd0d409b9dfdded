package app.di;

import javax.inject.Provider;

public final class WebLoginSubcomponentFactoryProvider implements Provider<Object> {
    public final WebLoginInjector networkModule;

    public WebLoginSubcomponentFactoryProvider(WebLoginInjector networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new WebLoginSubcomponentFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
