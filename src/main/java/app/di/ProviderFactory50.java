/*
 * Returns a fresh WebLoginFragmentInjectorFactory on each get call, built from the
 * WebLoginInjector's appComponent and self; nothing is kept between calls.
 */
package app.di;

public final class ProviderFactory50 implements lp.d_2<Object> {
    public final WebLoginInjector activityComponent;

    @Override
    public final Object get() {
        return new WebLoginFragmentInjectorFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }

    public ProviderFactory50(WebLoginInjector activityComponent) {
        this.activityComponent = activityComponent;
    }
}
