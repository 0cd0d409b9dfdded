package di;

import app.di.WebLoginInjector;
import javax.inject.Provider;

public final class WebLoginScreenInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginScreenInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    /**
     * Each call returns a new factory built from the session module's app component and self
     * reference.
     */
    @Override
    public final Object get() {
        return new WebLoginScreenInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
