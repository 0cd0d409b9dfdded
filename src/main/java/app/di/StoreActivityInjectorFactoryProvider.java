/*
 * Each get call returns a new StoreActivityInjectorFactory built from the holder's parent and self
 * fields, exposed as Object through ProviderSource.
 */
package app.di;

import provider.ProviderSource;

public final class StoreActivityInjectorFactoryProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent holder;

    public StoreActivityInjectorFactoryProvider(StoreActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return new StoreActivityInjectorFactory(holder.parent, holder.self);
    }
}
