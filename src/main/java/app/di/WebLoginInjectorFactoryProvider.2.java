package app.di;

import javax.inject.Provider;

public final class WebLoginInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector networkModule;

    public WebLoginInjectorFactoryProvider(WebLoginInjector networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new WebLoginInjectorFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
