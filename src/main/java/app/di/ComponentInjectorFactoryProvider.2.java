package app.di;

import di.AppComponent;

public final class ComponentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ComponentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Each call builds a new factory from the component's self field.
     */
    @Override
    public final Object get() {
        return new ComponentInjectorFactory(this.component.self);
    }
}
