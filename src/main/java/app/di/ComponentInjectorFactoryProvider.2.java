/*
 * Each call to get() returns a new ComponentInjectorFactory built from the app component's self
 * field.
 */
package app.di;

public final class ComponentInjectorFactoryProvider implements lp.d_2<Object> {
    public final AppComponent component;

    public ComponentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached between calls.
        return new ComponentInjectorFactory(this.component.self);
    }
}
