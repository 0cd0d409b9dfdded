package app.di;

import javax.inject.Provider;

public final class StoreInjectorFactoryProvider implements Provider<Object> {
    public final StoreActivitySubcomponent holder;

    public StoreInjectorFactoryProvider(StoreActivitySubcomponent holder) {
        this.holder = holder;
    }

    /**
     * Reads the holder once, then passes its parent and self fields to a new factory on every
     * call. Nothing is cached.
     */
    @Override
    public final Object get() {
        StoreActivitySubcomponent holder;
        return new StoreInjectorFactory((holder = this.holder).parent, holder.self);
    }
}
