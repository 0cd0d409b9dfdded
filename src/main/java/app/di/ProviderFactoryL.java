/*
 * get builds a new DeepLinkChildInjectorFactory each time from the DeepLinkActivityComponent's
 * appComponent and self, reading both fields at call time.
 */
package app.di;

public final class ProviderFactoryL implements lp.d_2<Object> {
    public final DeepLinkActivityComponent deepLinkActivityComponent;

    @Override
    public final Object get() {
        return new DeepLinkChildInjectorFactory(this.deepLinkActivityComponent.appComponent, this.deepLinkActivityComponent.self);
    }

    public ProviderFactoryL(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.deepLinkActivityComponent = deepLinkActivityComponent;
    }
}
