/*
 * Each call to get() builds a new DeepLinkFragmentInjectorFactory from a
 * DeepLinkActivityComponent's appComponent and self fields.
 */
package app.di;

public final class DeepLinkFragmentInjectorFactoryProvider implements lp.d_2<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkFragmentInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final Object get() {
        // The fields are read on every call and nothing is cached.
        return new DeepLinkFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
