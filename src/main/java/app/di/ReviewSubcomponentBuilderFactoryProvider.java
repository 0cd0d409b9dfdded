/*
 * Acts as a javax.inject.Provider giving a new ReviewSubcomponentBuilderFactory on every get(),
 * built from the component and self references of the stored HomeActivitySubcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class ReviewSubcomponentBuilderFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponent module;

    public ReviewSubcomponentBuilderFactoryProvider(HomeActivitySubcomponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        HomeActivitySubcomponent homeActivitySubcomponent = this.module;
        return new ReviewSubcomponentBuilderFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
