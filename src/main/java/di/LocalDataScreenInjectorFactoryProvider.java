/*
 * Each get call builds a new LocalDataScreenInjectorFactory from the LocalDataModule's
 * appComponent and self fields; nothing is cached between calls.
 */
package di;

import inject.ProviderSource;

public final class LocalDataScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final LocalDataModule dataModule;

    public LocalDataScreenInjectorFactoryProvider(LocalDataModule dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        return new LocalDataScreenInjectorFactory(dataModule.appComponent, dataModule.self);
    }
}
