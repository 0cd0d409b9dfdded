/*
 * Each get builds a new SessionInjectorFactory from the component and self fields of the
 * HomeActivitySubcomponent, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class SessionRepositoryFactory implements ProviderSource<Object> {
    public final HomeActivitySubcomponent userModule;

    public SessionRepositoryFactory(HomeActivitySubcomponent userModule) {
        this.userModule = userModule;
    }

    @Override
    public Object get() {
        return new SessionInjectorFactory(userModule.component, userModule.self);
    }
}
