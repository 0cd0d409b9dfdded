/*
 * Returns a new PermissionInjectorFactory on each get(), bound to the home activity subcomponent's
 * app component and self reference, so no factory is shared between lookups.
 */
package app.di;

import provider.ProviderSource;

public final class PermissionSubcomponentFactory implements ProviderSource<Object> {
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public PermissionSubcomponentFactory(HomeActivitySubcomponent homeActivitySubcomponent) {
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return new PermissionInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
