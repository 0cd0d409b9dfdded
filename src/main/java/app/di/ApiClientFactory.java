/*
 * Returns a new BlockerInjectorFactory on each get, built from the parent and self fields the
 * StoreActivitySubcomponent holds at that moment.
 */
package app.di;

import javax.inject.Provider;

public final class ApiClientFactory implements Provider<Object> {
    public final StoreActivitySubcomponent module;

    public ApiClientFactory(StoreActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new BlockerInjectorFactory(module.parent, module.self);
    }
}
