/*
 * Each get() returns a new MainSubcomponentBuilder wired with the appComponent and self fields of
 * the stored MainActivityComponent.
 */
package app.di;

import provider.ProviderSource;

public final class MainSubcomponentBuilderProvider implements ProviderSource<Object> {
    public final MainActivityComponent source;

    public MainSubcomponentBuilderProvider(MainActivityComponent mainActivityComponent) {
        this.source = mainActivityComponent;
    }

    /**
     * The builder is never reused; callers get a distinct one each time.
     */
    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.source;
        return new MainSubcomponentBuilder(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
