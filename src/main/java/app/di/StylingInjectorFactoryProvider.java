/*
 * Each get() builds a new StylingInjectorFactory from the module's appComponent and
 * activityComponent fields, read at call time.
 */
package app.di;

public final class StylingInjectorFactoryProvider implements lp.d_2<Object> {
    public final ActivityModule module;

    public StylingInjectorFactoryProvider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new StylingInjectorFactory(module.appComponent, module.activityComponent);
    }
}
