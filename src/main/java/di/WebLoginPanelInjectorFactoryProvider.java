/*
 * Every get call creates a separate WebLoginPanelInjectorFactory, passing the WebLoginInjector's
 * appComponent and self fields read at call time.
 */
package di;

import inject.ProviderSource;

public final class WebLoginPanelInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector sessionModule;

    public WebLoginPanelInjectorFactoryProvider(WebLoginInjector sessionModule) {
        this.sessionModule = sessionModule;
    }

    @Override
    public final Object get() {
        return new WebLoginPanelInjectorFactory(sessionModule.appComponent, sessionModule.self);
    }
}
