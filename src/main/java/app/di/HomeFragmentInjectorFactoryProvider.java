/*
 * Each call to get() builds a new HomeFragmentInjectorFactory from a HomeActivitySubcomponent's
 * component and self fields.
 */
package app.di;

public final class HomeFragmentInjectorFactoryProvider implements lp.d_2<Object> {
    public final HomeActivitySubcomponent module;

    public HomeFragmentInjectorFactoryProvider(HomeActivitySubcomponent homeActivitySubcomponent) {
        this.module = homeActivitySubcomponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached; the fields are read on each call.
        return new HomeFragmentInjectorFactory(this.module.component, this.module.self);
    }
}
