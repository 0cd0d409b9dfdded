/*
 * A javax.inject Provider that returns a new ProductSubcomponentBuilderFactory per get call, built
 * from the DeepLinkActivityComponent's appComponent and self fields.
 */
package app.di;

public final class ProviderFactoryJ implements javax.inject.Provider<Object> {
    public final DeepLinkActivityComponent deepLinkActivityComponent;

    @Override
    public final Object get() {
        return new ProductSubcomponentBuilderFactory(this.deepLinkActivityComponent.appComponent, this.deepLinkActivityComponent.self);
    }

    public ProviderFactoryJ(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.deepLinkActivityComponent = deepLinkActivityComponent;
    }
}
