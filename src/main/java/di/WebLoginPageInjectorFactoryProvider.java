package di;

import app.di.WebLoginInjector;
import javax.inject.Provider;

public final class WebLoginPageInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginPageInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    /**
     * Builds a new WebLoginPageInjectorFactory on each call from the session module's app
     * component and self reference.
     */
    @Override
    public final Object get() {
        return new WebLoginPageInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
