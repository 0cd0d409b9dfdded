/*
 * Produces a new StoreInjectorFactory on each get(), passing the parent and self fields of the
 * held StoreActivitySubcomponent.
 */
package app.di;

import injection.ProviderSource;

public final class StoreInjectorFactoryProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent holder;

    public StoreInjectorFactoryProvider(StoreActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        StoreActivitySubcomponent holder;
        return new StoreInjectorFactory((holder = this.holder).parent, holder.self);
    }
}
