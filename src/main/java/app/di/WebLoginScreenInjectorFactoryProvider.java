/*
 * Each get call returns a new WebLoginScreenInjectorFactory built from the held WebLoginInjector's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector appModule;

    public WebLoginScreenInjectorFactoryProvider(WebLoginInjector appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        return new WebLoginScreenInjectorFactory(appModule.component, appModule.self);
    }
}
