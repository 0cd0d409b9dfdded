/*
 * Each get() builds a new WKInjectorFactory from the module's component and factory fields as they
 * stand.
 */
package app.di;

public final class WKInjectorFactoryProvider implements lp.d_2<Object> {
    public final DataModule module;

    public WKInjectorFactoryProvider(DataModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new WKInjectorFactory(module.component, module.factory);
    }
}
