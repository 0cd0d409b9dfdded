/*
 * Returns a new DeepLinkFragmentInjectorFactory on each get call. It is built from the
 * appComponent and self fields of the DeepLinkActivityComponent given at construction.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkFragmentInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkFragmentInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new DeepLinkFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
