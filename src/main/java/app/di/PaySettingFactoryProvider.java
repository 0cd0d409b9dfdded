package app.di;

import injection.ProviderSource;

public final class PaySettingFactoryProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent holder;

    public PaySettingFactoryProvider(StoreActivitySubcomponent holder) {
        this.holder = holder;
    }

    /**
     * Reads the holder once, then passes its parent and self to a new factory on every call.
     */
    @Override
    public final Object get() {
        StoreActivitySubcomponent holder;
        return new PaySettingInjectorFactory((holder = this.holder).parent, holder.self);
    }
}
