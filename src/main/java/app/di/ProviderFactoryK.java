/*
 * Returns a new DeepLinkFragmentInjectorFactory from each get call, passing the held
 * DeepLinkActivityComponent's appComponent and self fields.
 */
package app.di;

public final class ProviderFactoryK implements lp.d_2<Object> {
    public final DeepLinkActivityComponent deepLinkActivityComponent;

    @Override
    public final Object get() {
        return new DeepLinkFragmentInjectorFactory(this.deepLinkActivityComponent.appComponent, this.deepLinkActivityComponent.self);
    }

    public ProviderFactoryK(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.deepLinkActivityComponent = deepLinkActivityComponent;
    }
}
