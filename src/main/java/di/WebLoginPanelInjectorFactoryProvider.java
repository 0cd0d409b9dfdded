package di;

import app.di.WebLoginInjector;
import javax.inject.Provider;

public final class WebLoginPanelInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginPanelInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    /**
     * Each call returns a new factory built from the session module's app component and self.
     */
    @Override
    public final Object get() {
        return new WebLoginPanelInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
