package app.di;

import javax.inject.Provider;

public final class StoreActivityChildInjectorFactoryProvider implements Provider<Object> {
    public final StoreActivitySubcomponent module;

    public StoreActivityChildInjectorFactoryProvider(StoreActivitySubcomponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        StoreActivitySubcomponent storeActivitySubcomponent = this.module;
        // Each call builds a new child factory from the store activity subcomponent's parent and
        // self.
        return new StoreActivityChildInjectorFactory(storeActivitySubcomponent.parent, storeActivitySubcomponent.self);
    }
}
