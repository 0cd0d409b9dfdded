/*
 * Returns a new WebScreenInjectorFactory on every get call, built from the WebModule's
 * appComponent and self fields.
 */
package di;

import inject.ProviderSource;

public final class WebScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebModule viewModule;

    public WebScreenInjectorFactoryProvider(WebModule viewModule) {
        this.viewModule = viewModule;
    }

    @Override
    public final Object get() {
        return new WebScreenInjectorFactory(viewModule.appComponent, viewModule.self);
    }
}
