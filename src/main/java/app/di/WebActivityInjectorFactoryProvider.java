/*
 * Produces a new WebActivityInjectorFactory on each get call, from the component and self fields
 * of the ReviewListSubcomponent held since construction.
 */
package app.di;

import provider.ProviderSource;

public final class WebActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final ReviewListSubcomponent module;

    public WebActivityInjectorFactoryProvider(ReviewListSubcomponent reviewListSubcomponent) {
        this.module = reviewListSubcomponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new WebActivityInjectorFactory(this.module.component, this.module.self);
    }
}
