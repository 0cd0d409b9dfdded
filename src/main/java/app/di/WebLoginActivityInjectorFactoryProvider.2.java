package app.di;

import javax.inject.Provider;

public final class WebLoginActivityInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector networkModule;

    public WebLoginActivityInjectorFactoryProvider(WebLoginInjector networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new WebLoginActivityInjectorFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
