/*
 * Creates a new HelperScreenInjectorFactory per get call, passing the HelperModule's appComponent
 * and self fields as they stand at that call.
 */
package di;

import inject.ProviderSource;

public final class HelperScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final HelperModule helperModule;

    public HelperScreenInjectorFactoryProvider(HelperModule helperModule) {
        this.helperModule = helperModule;
    }

    @Override
    public final Object get() {
        return new HelperScreenInjectorFactory(helperModule.appComponent, helperModule.self);
    }
}
