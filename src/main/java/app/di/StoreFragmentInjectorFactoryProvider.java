/*
 * Each call to get() builds a new StoreFragmentInjectorFactory from a StoreActivitySubcomponent's
 * parent and self fields.
 */
package app.di;

public final class StoreFragmentInjectorFactoryProvider implements lp.d_2<Object> {
    public final StoreActivitySubcomponent factory;

    public StoreFragmentInjectorFactoryProvider(StoreActivitySubcomponent storeActivitySubcomponent) {
        this.factory = storeActivitySubcomponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached between calls.
        return new StoreFragmentInjectorFactory(this.factory.parent, this.factory.self);
    }
}
