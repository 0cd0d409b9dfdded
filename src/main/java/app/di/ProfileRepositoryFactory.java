/*
 * Each get builds a new ProfileRepository from the HomeActivitySubcomponent's component and self
 * fields, read when get runs.
 */
package app.di;

import inject.ProviderSource;

public final class ProfileRepositoryFactory implements ProviderSource<Object> {
    public final HomeActivitySubcomponent userModule;

    public ProfileRepositoryFactory(HomeActivitySubcomponent userModule) {
        this.userModule = userModule;
    }

    @Override
    public Object get() {
        return new ProfileRepository(userModule.component, userModule.self);
    }
}
