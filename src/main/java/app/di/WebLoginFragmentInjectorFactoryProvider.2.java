/*
 * Supplies WebLoginFragmentInjectorFactory instances, one per get() call, each wired to the
 * appComponent and self fields of the held WebLoginInjector.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginFragmentInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector component;

    public WebLoginFragmentInjectorFactoryProvider(WebLoginInjector component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        WebLoginInjector webLoginInjector = this.component;
        return new WebLoginFragmentInjectorFactory(webLoginInjector.appComponent, webLoginInjector.self);
    }
}
