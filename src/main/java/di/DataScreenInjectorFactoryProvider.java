/*
 * Each get call constructs a fresh DataScreenInjectorFactory from the DataModule's appComponent
 * and self fields.
 */
package di;

import inject.ProviderSource;

public final class DataScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final DataModule repoModule;

    public DataScreenInjectorFactoryProvider(DataModule repoModule) {
        this.repoModule = repoModule;
    }

    @Override
    public final Object get() {
        return new DataScreenInjectorFactory(repoModule.appComponent, repoModule.self);
    }
}
