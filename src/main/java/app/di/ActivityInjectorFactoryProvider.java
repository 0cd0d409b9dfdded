/*
 * Each call to get() builds a new ActivityInjectorFactory from a DeepLinkActivityComponent's
 * appComponent and self fields.
 */
package app.di;

public final class ActivityInjectorFactoryProvider implements lp.d_2<Object> {
    public final DeepLinkActivityComponent module;

    public ActivityInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final Object get() {
        // Both fields are read when get() runs, not when this provider is constructed.
        return new ActivityInjectorFactory(this.module.appComponent, this.module.self);
    }
}
