/*
 * Returns a new DeepLinkActivityInjectorFactory on each get call. It is built from the
 * appComponent and self fields of the DeepLinkActivityComponent given at construction.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkActivityInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new DeepLinkActivityInjectorFactory(this.module.appComponent, this.module.self);
    }
}
