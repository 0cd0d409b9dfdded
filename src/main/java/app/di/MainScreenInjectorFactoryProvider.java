/*
 * Builds a new MainScreenInjectorFactory on every get() from the appComponent and self fields of
 * the MainActivityComponent given to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class MainScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final MainActivityComponent source;

    public MainScreenInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.source = mainActivityComponent;
    }

    /**
     * Nothing is cached between calls.
     */
    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.source;
        return new MainScreenInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
