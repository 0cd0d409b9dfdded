/*
 * Each get() creates a new ReviewListActivityBuilderFactory from the component and self fields of
 * the ReviewListSubcomponent passed in at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ReviewListActivityBuilderFactoryProvider implements ProviderSource<Object> {
    public final ReviewListSubcomponent dataModule;

    public ReviewListActivityBuilderFactoryProvider(ReviewListSubcomponent dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        return new ReviewListActivityBuilderFactory(this.dataModule.component, this.dataModule.self);
    }
}
