/*
 * Each get call returns a new WebLoginInjectorFactory built from the module's appComponent and
 * self fields, typed as Object.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector module;

    public WebLoginInjectorFactoryProvider(WebLoginInjector module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new WebLoginInjectorFactory(module.appComponent, module.self);
    }
}
