/*
 * Each get call builds a new WebLoginSectionInjectorFactory from the WebLoginInjector's
 * appComponent and self fields, with no caching.
 */
package app.di;

import lp.d_2;

public final class WebLoginSectionInjectorFactoryProvider implements d_2<Object>
{
    public final WebLoginInjector module;

    public WebLoginSectionInjectorFactoryProvider(final WebLoginInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final WebLoginInjector module = this.module;
        return new WebLoginSectionInjectorFactory(module.appComponent, module.self);
    }
}
