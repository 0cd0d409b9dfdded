/*
 * Each call to get() returns a new WebInjectorFactory from a HomeActivitySubcomponent's component
 * and self fields.
 */
package app.di;

public final class WebInjectorFactoryProvider implements lp.d_2<Object> {
    public final HomeActivitySubcomponent module;

    public WebInjectorFactoryProvider(HomeActivitySubcomponent homeActivitySubcomponent) {
        this.module = homeActivitySubcomponent;
    }

    @Override
    public final Object get() {
        // No instance is reused.
        return new WebInjectorFactory(this.module.component, this.module.self);
    }
}
