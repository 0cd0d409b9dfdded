/*
 * Every get call returns a new HomeFragmentInjectorFactory built from the
 * HomeActivitySubcomponent's component and self fields.
 */
package app.di;

public final class ProviderFactoryT implements lp.d_2<Object> {
    public final HomeActivitySubcomponent analyticsModule;

    @Override
    public final Object get() {
        return new HomeFragmentInjectorFactory(this.analyticsModule.component, this.analyticsModule.self);
    }

    public ProviderFactoryT(HomeActivitySubcomponent analyticsModule) {
        this.analyticsModule = analyticsModule;
    }
}
