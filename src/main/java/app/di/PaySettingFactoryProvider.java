/*
 * Each get() returns a new PaySettingInjectorFactory, passing the parent and self fields of the
 * held StoreActivitySubcomponent, which that factory stores for the injectors it creates.
 */
package app.di;

import javax.inject.Provider;

public final class PaySettingFactoryProvider implements Provider<Object> {
    public final StoreActivitySubcomponent holder;

    public PaySettingFactoryProvider(StoreActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        StoreActivitySubcomponent holder;
        return new PaySettingInjectorFactory((holder = this.holder).parent, holder.self);
    }
}
