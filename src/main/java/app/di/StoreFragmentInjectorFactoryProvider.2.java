/*
 * Each get call builds a new StoreFragmentInjectorFactory from the store activity subcomponent's
 * component and self fields; nothing is reused.
 */
package app.di;

import lp.d_2;

public final class StoreFragmentInjectorFactoryProvider implements d_2<Object>
{
    public final StoreActivitySubcomponent module;

    public StoreFragmentInjectorFactoryProvider(final StoreActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final StoreActivitySubcomponent module = this.module;
        return new StoreFragmentInjectorFactory(module.component, module.self);
    }
}
