/*
 * Returns a new SettingsDetailInjectorFactory on every get(), built from the component and self
 * fields of the EventBus passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class SettingsDetailInjectorFactoryProvider implements ProviderSource<Object> {
    public final EventBus source;

    public SettingsDetailInjectorFactoryProvider(EventBus eventBus) {
        this.source = eventBus;
    }

    @Override
    public final Object get() {
        EventBus eventBus = this.source;
        return new SettingsDetailInjectorFactory(eventBus.component, eventBus.self);
    }
}
