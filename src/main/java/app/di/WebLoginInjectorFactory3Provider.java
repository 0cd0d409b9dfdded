/*
 * Each get call returns a new WebLoginInjectorFactory3 built from the module's appComponent and
 * self fields, typed as Object.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginInjectorFactory3Provider implements ProviderSource<Object> {
    public final WebLoginInjector module;

    public WebLoginInjectorFactory3Provider(WebLoginInjector module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new WebLoginInjectorFactory3(module.appComponent, module.self);
    }
}
