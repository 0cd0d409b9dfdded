package di;

import app.di.WebLoginInjector;
import javax.inject.Provider;

public final class WebLoginSheetInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginSheetInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    /**
     * Each call creates a fresh WebLoginSheetInjectorFactory, and nothing is cached between calls.
     */
    @Override
    public final Object get() {
        return new WebLoginSheetInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
