/*
 * Builds a new WebLoginPageInjectorFactory per get call from the appComponent and self fields of
 * the WebLoginInjector given at construction.
 */
package di;

import inject.ProviderSource;

public final class WebLoginPageInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginPageInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new WebLoginPageInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
