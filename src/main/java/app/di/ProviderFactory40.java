/*
 * A javax.inject Provider whose get returns a new WishlistSubcomponentBuilderFactory on every
 * call, passing the WebLoginInjector's appComponent and self.
 */
package app.di;

public final class ProviderFactory40 implements javax.inject.Provider<Object> {
    public final WebLoginInjector activityComponent;

    @Override
    public final Object get() {
        return new WishlistSubcomponentBuilderFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }

    public ProviderFactory40(WebLoginInjector activityComponent) {
        this.activityComponent = activityComponent;
    }
}
