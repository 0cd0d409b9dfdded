/*
 * Hands out, on each get(), a new ChildCategoryInjectorFactory bound to the home activity
 * subcomponent's app component and its self reference, so callers never receive a shared factory.
 */
package app.di;

import provider.ProviderSource;

public final class ChildCategorySubcomponentFactory implements ProviderSource<Object> {
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public ChildCategorySubcomponentFactory(HomeActivitySubcomponent homeActivitySubcomponent) {
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return new ChildCategoryInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
