/*
 * Produces a new WebLoginScreenInjectorFactory for each get call, using the appComponent and self
 * fields of the held WebLoginInjector.
 */
package di;

import inject.ProviderSource;

public final class WebLoginScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginScreenInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new WebLoginScreenInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
