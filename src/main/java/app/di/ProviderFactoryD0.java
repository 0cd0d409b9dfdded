/*
 * get creates a new StoreFragmentInjectorFactory from the StoreActivitySubcomponent's parent and
 * self fields each time it is called; nothing is cached.
 */
package app.di;

public final class ProviderFactoryD0 implements lp.d_2<Object> {
    public final StoreActivitySubcomponent storeActivitySubcomponent;

    @Override
    public final Object get() {
        return new StoreFragmentInjectorFactory(this.storeActivitySubcomponent.parent, this.storeActivitySubcomponent.self);
    }

    public ProviderFactoryD0(StoreActivitySubcomponent storeActivitySubcomponent) {
        this.storeActivitySubcomponent = storeActivitySubcomponent;
    }
}
