/*
 * Each get call wraps the deep-link activity component's appComponent and self fields in a new
 * DeepLinkSectionInjectorFactory; nothing is cached between calls.
 */
package app.di;

import lp.d_2;

public final class DeepLinkSectionInjectorFactoryProvider implements d_2<Object>
{
    public final DeepLinkActivityComponent module;

    public DeepLinkSectionInjectorFactoryProvider(final DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final DeepLinkActivityComponent module = this.module;
        return new DeepLinkSectionInjectorFactory(module.appComponent, module.self);
    }
}
