package app.di;

import provider.ProviderSource;

public final class CardRegistrationInjectorFactoryProvider implements ProviderSource<Object> {
    public final AppComponent component;

    public CardRegistrationInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Builds a new factory per call from component.self, so only the app component is passed.
     */
    @Override
    public final Object get() {
        return new CardRegistrationInjectorFactory(component.self);
    }
}
