package app.di;

import di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new ActivityInjectorFactory over the component's self reference.
 */
public final class ActivityInjectorFactoryProvider implements Provider<Object>
{
    public final AppComponent component;

    public ActivityInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(this.component.self);
    }
}
