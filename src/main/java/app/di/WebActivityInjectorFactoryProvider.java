package app.di;

import javax.inject.Provider;

/**
 * Supplies WebActivityInjectorFactory instances tied to the review list subcomponent.
 */
public final class WebActivityInjectorFactoryProvider implements Provider<Object> {
    public final ReviewListSubcomponent module;

    public WebActivityInjectorFactoryProvider(ReviewListSubcomponent reviewListSubcomponent) {
        this.module = reviewListSubcomponent;
    }

    @Override // Provider
    public final Object get() {
        // Builds a new factory on every call; nothing is cached.
        return new WebActivityInjectorFactory(this.module.component, this.module.self);
    }
}
