/*
 * Returns a fresh WebLoginDialogInjectorFactory on every get call, built from the
 * WebLoginInjector's appComponent and self fields at that moment.
 */
package di;

import inject.ProviderSource;

public final class WebLoginDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginDialogInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new WebLoginDialogInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
