/*
 * Each get() creates a new SettingsSubcomponentBuilderFactory from the component and self fields
 * of the EventBus held since construction.
 */
package app.di;

import provider.ProviderSource;

public final class SettingsSubcomponentBuilderFactoryProvider implements ProviderSource<Object> {
    public final EventBus source;

    public SettingsSubcomponentBuilderFactoryProvider(EventBus eventBus) {
        this.source = eventBus;
    }

    /**
     * No caching.
     */
    @Override
    public final Object get() {
        EventBus eventBus = this.source;
        return new SettingsSubcomponentBuilderFactory(eventBus.component, eventBus.self);
    }
}
