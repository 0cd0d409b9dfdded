package app.di;

import provider.ProviderSource;

public final class HomeActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final AppComponent component;

    public HomeActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Only the app component's self reference is passed; no subcomponent is involved.
     */
    @Override
    public final Object get() {
        return new HomeActivityInjectorFactory(this.component.self);
    }
}
