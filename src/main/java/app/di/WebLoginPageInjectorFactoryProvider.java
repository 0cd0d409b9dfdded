/*
 * Each get call builds a new WebLoginPageInjectorFactory from the WebLoginInjector's appComponent
 * and self fields, with no caching.
 */
package app.di;

import lp.d_2;

public final class WebLoginPageInjectorFactoryProvider implements d_2<Object>
{
    public final WebLoginInjector module;

    public WebLoginPageInjectorFactoryProvider(final WebLoginInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final WebLoginInjector module = this.module;
        return new WebLoginPageInjectorFactory(module.appComponent, module.self);
    }
}
