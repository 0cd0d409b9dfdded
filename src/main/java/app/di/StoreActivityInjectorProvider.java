package app.di;

import javax.inject.Provider;

public final class StoreActivityInjectorProvider implements Provider<Object> {
    public final StoreActivitySubcomponent authModule;

    public StoreActivityInjectorProvider(StoreActivitySubcomponent authModule) {
        this.authModule = authModule;
    }

    @Override
    public final Object get() {
        return new StoreActivityInjector(this.authModule.parent, this.authModule.self);
    }
}
