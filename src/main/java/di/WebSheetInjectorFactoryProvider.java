/*
 * Creates a new WebSheetInjectorFactory per get call from the appComponent and self fields of the
 * WebModule held here.
 */
package di;

import inject.ProviderSource;

public final class WebSheetInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebModule viewModule;

    public WebSheetInjectorFactoryProvider(WebModule viewModule) {
        this.viewModule = viewModule;
    }

    @Override
    public final Object get() {
        return new WebSheetInjectorFactory(viewModule.appComponent, viewModule.self);
    }
}
