/*
 * Creates a new ComponentInjectorFactoryFifteen per get() from the component and self fields of
 * the EventBus given to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class ComponentInjectorFactoryFifteenProvider implements ProviderSource<Object> {
    public final EventBus source;

    public ComponentInjectorFactoryFifteenProvider(EventBus eventBus) {
        this.source = eventBus;
    }

    @Override
    public final Object get() {
        EventBus eventBus = this.source;
        return new ComponentInjectorFactoryFifteen(eventBus.component, eventBus.self);
    }
}
