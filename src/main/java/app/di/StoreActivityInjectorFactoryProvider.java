package app.di;

import javax.inject.Provider;

public final class StoreActivityInjectorFactoryProvider implements Provider<Object> {
    public final StoreActivitySubcomponent holder;

    public StoreActivityInjectorFactoryProvider(StoreActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Each get() call builds a new factory from holder.parent and holder.self.
        return new StoreActivityInjectorFactory(holder.parent, holder.self);
    }
}
