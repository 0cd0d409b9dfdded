package app.di;

public final class ForceUpdateInjectorFactoryProvider implements lp.d_2<Object> {
    public final AppComponent component;

    public ForceUpdateInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new factory per call, built from component.self as read at that moment.
     */
    @Override
    public final Object get() {
        return new ForceUpdateInjectorFactory(component.self);
    }
}
