/*
 * Each get call returns a new WebDialogInjectorFactory built from the WebModule's appComponent and
 * self fields.
 */
package di;

import inject.ProviderSource;

public final class WebDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebModule viewModule;

    public WebDialogInjectorFactoryProvider(WebModule viewModule) {
        this.viewModule = viewModule;
    }

    @Override
    public final Object get() {
        return new WebDialogInjectorFactory(viewModule.appComponent, viewModule.self);
    }
}
