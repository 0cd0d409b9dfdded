/*
 * Each get call returns a new SettingsInjectorFactory built from the held WebLoginInjector's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class SettingsInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector appModule;

    public SettingsInjectorFactoryProvider(WebLoginInjector appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        return new SettingsInjectorFactory(appModule.component, appModule.self);
    }
}
