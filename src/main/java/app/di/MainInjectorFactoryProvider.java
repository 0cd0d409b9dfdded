/*
 * Each call to get() returns a new MainInjectorFactory built from a DeepLinkActivityComponent's
 * appComponent and self fields.
 */
package app.di;

public final class MainInjectorFactoryProvider implements lp.d_2<Object> {
    public final DeepLinkActivityComponent module;

    public MainInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final Object get() {
        // No instance is reused between calls.
        return new MainInjectorFactory(this.module.appComponent, this.module.self);
    }
}
