/*
 * Each get call returns a new ProductCardBindingBase built from the WebLoginInjector's app
 * component and its self reference; nothing is cached.
 */
package app.di;

public final class ProviderFactory30 implements lp.d_2<Object> {
    public final WebLoginInjector activityComponent;

    @Override
    public final Object get() {
        return new ProductCardBindingBase(this.activityComponent.appComponent, this.activityComponent.self);
    }

    public ProviderFactory30(WebLoginInjector activityComponent) {
        this.activityComponent = activityComponent;
    }
}
