package app.di;

import javax.inject.Provider;

public final class ReviewListActivityBuilderFactoryProvider implements Provider<Object> {
    public final ReviewListSubcomponent dataModule;

    public ReviewListActivityBuilderFactoryProvider(ReviewListSubcomponent dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        return new ReviewListActivityBuilderFactory(this.dataModule.component, this.dataModule.self);
    }
}
